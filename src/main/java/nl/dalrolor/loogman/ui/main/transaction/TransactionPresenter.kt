package nl.dalrolor.loogman.ui.main.transaction

import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.remote.ErrorHandler
import nl.dalrolor.loogman.data.repo.transaction.TransactionRepo
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.ui.base.BasePresenter
import timber.log.Timber

class TransactionPresenter @Inject constructor(private val userRepo: UserRepo, private val mTransactionRepo: TransactionRepo,
                                               private val mErrorHandler: ErrorHandler) : BasePresenter<TransactionView>() {

    override fun attachView(mvpView: TransactionView?) {
        super.attachView(mvpView)
        // User views are filled as soon as a view attaches.
        loadData()
    }

    /**
     * autofill de address op basis van de postcode en huisnummer
     */
    fun autoFill(zipCode: String, house: String, houseSuffix: String) {
        if (isViewAttached) {
            mvpView?.showProgress(true)
            // The repo takes house number, suffix and zip code in that order, unlike the parameter
            // order of this method.
            mDisposable.add(userRepo.getAutofill(house, houseSuffix, zipCode)
                    .subscribe({
                        // Checked again because the view may detach while the request runs. On
                        // failure only the progress bar is hidden.
                        if (isViewAttached) {
                            mvpView?.showProgress(false)
                            //set data in view
                            Timber.d("address updated : " + it)
                            mvpView?.onAutofill(street = it.street, city = it.city)
                        }
                    }, {
                        if (isViewAttached) {
                            mvpView?.showProgress(false)
                        }
                    }))
        }
    }

    /**
     * voucher bestellen
     */
    fun createTransaction(savingID: Long, map: HashMap<String, Any>) {
        val user = userRepo.getUser()
        mvpView!!.showProgress(true)
        //add user details to the call
        map["user_id"] = user.id
        map["email"] = user.email ?: ""
        map["first_name"] = user.firstName ?: ""
        map["last_name"] = user.lastName ?: ""
        var ordered = false
        mDisposable.add(mTransactionRepo.orderVoucher(savingID, map)
                .doOnNext {
                    // The stored user is updated before the view hears of success. Progress stays
                    // visible until the transaction sync after it finishes. A failure in either
                    // the order or the sync lands in the error branch, which shows a popup only
                    // when the order itself failed.
                    userRepo.update(it.userModel)
                }
                .doOnNext {
                    ordered = true
                    if (isViewAttached) {
                        Timber.d("transactionSuccess")
                        mvpView!!.onTransactionSuccess(it.popup)
                    }
                }
                .flatMap {
                    mTransactionRepo.syncTransactions()
                }
                .subscribe({
                    if (isViewAttached) {
                        mvpView!!.showProgress(false)
                    }
                }, {
                    Timber.d("transactionError")
                    if (isViewAttached) {
                        mvpView!!.showProgress(false)
                        if (!ordered) {
                            val popupData = mErrorHandler.handleError(it, R.string.Error_Transaction_Server_500_Title, R.string.Error_Transaction_Server_500_Text)
                            mvpView!!.onTransactionServerError(popupData)
                        }
                    }

                }))

    }

    /**
     * Methode om de laatste gebruikerdata te laden
     */
    fun loadData() {
        if (isViewAttached) {
            val user = userRepo.getUser()
            mvpView!!.updateUserViews(user)
        }
    }

}
