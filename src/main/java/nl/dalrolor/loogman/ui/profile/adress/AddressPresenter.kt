/*
 * Drives the address screen: on attach it hands the stored user to the view, looks up street and
 * city for a zip code and house number, and saves the edited address through UserRepo. When the
 * view sets isForm, the address is returned without saving. Async results reach the view only
 * while it is attached.
 */
package nl.dalrolor.loogman.ui.profile.adress

import nl.dalrolor.loogman.data.model.UserItem
import nl.dalrolor.loogman.data.model.mapToUserAddress
import nl.dalrolor.loogman.data.remote.ErrorHandler
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.ui.base.BasePresenter
import timber.log.Timber
import javax.inject.Inject
import nl.dalrolor.loogman.R

class AddressPresenter @Inject constructor(
    private val userRepo: UserRepo,
    private val errorHandler: ErrorHandler
) : BasePresenter<AddressView>() {

    /**
     * Set by the fragment from its arguments; true skips the server save in updateAddress.
     */
    var isForm = false

    override fun attachView(mvpView: AddressView) {
        super.attachView(mvpView)
        // The view gets the stored user on every attach, which is how the fragment fills its
        // fields.
        mvpView.onUserLoaded(userRepo.getUserItem())
    }

    /**
     * A failed lookup only hides progress; the fields stay as typed.
     */
    fun autoFill(zipCode: String, house: String, houseSuffix: String) {
        if (isViewAttached()) {
            mvpView.showProgress(true)

            val autofill = userRepo.getAutofill(house, houseSuffix, zipCode)

            val disposable = autofill.subscribe({
                if (isViewAttached()) {
                    mvpView.showProgress(false)
                    Timber.d("address updated : $it")
                    mvpView.onAutoFill(it.street, it.city)
                }
            }) {
                if (isViewAttached()) {
                    mvpView.showProgress(false)
                }
            }

            mDisposable.add(disposable)
        }
    }

    fun updateAddress(model: UserItem) {

        // Form mode returns the mapped address without any repository call.
        if (isForm) {
            mvpView.onUserUpdated(model.mapToUserAddress())
        } else {

            mvpView.showProgress(true)

            // Every value is force-unwrapped; the fragment's updateValues supplies strings, with
            // an empty suffix when none was typed. The order is city, house number, suffix, zip
            // code, street.
            val update = userRepo.updateAddress(
                model.address?.city!!,
                model.address.houseNumber!!,
                model.address.houseNumberSuffix!!,
                model.address.zipCode!!,
                model.address.street!!
            )

            val disposable = update.subscribe({
                if (isViewAttached()) {
                    mvpView.showProgress(false)
                    Timber.d("address updated : $it")
                    // null tells the view the save finished and there is no result to hand back.
                    mvpView.onUserUpdated(null)
                }
            }) {
                if (isViewAttached()) {
                    mvpView.showProgress(false)

                    val wasAppPopupData = errorHandler.handleError(
                        it,
                        R.string.Error_Contact_Address_500_Title,
                        R.string.Error_Contact_Address_500_Text
                    )
                    mvpView.onError(wasAppPopupData)
                }
            }

            mDisposable.add(disposable)
        }
    }
}
