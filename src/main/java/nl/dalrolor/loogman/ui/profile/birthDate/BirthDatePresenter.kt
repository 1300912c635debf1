/*
 * Checks that the entered birth date is not empty, then either returns it straight to the view in
 * form mode or saves it through UserRepo.updateBirthDate while the view shows progress. The view
 * must set isForm before attachView, which uses it to decide whether to show the stored date of
 * birth. A save that succeeds while no view is attached is kept in pendingBirthDate and delivered
 * on the next attachView. Requests live in compositeDisposable until destroy.
 */
package nl.dalrolor.loogman.ui.profile.birthDate

import android.content.Context
import android.text.TextUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.remote.ErrorHandler
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.ui.base.BasePresenter
import timber.log.Timber

class BirthDatePresenter @Inject constructor(
    private val context: Context,
    private val userRepo: UserRepo,
    private val errorHandler: ErrorHandler
) : BasePresenter<BirthDateView>() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Set only when a save succeeds while detached; it is cleared when delivered so the result is
     * reported once.
     */
    private var pendingBirthDate: String? = null

    var isForm = false

    override fun attachView(mvpView: BirthDateView?) {
        super.attachView(mvpView)
        val user = userRepo.getUserItem()
        // In form mode the stored date is skipped so it does not replace the value the caller
        // passed in.
        if (!TextUtils.isEmpty(user.dateOfBirth) && !isForm) {
            mvpView?.onUserLoaded(user.dateOfBirth)
        }
        pendingBirthDate?.let { date ->
            pendingBirthDate = null
            mvpView?.showProgress(false)
            mvpView?.onUserUpdated(date)
        }
    }

    private fun onDateEmpty() {
        // Show error
        mvpView.onError(WasAppPopupData.getDefault(context).copy(
            title = context.getString(R.string.Error_BirthDate_Empty_Title),
            text = context.getString(R.string.Error_BirthDate_Empty_Text)
        ))
    }

    private fun validateDateTimeField(date: String): Boolean {
        Timber.d("validating $date")
        // Only emptiness is checked; any non-empty string is accepted.
        if (TextUtils.isEmpty(date)) {
            onDateEmpty()
            return false
        }
        return true
    }

    fun destroy() {
        // clear() disposes any running update so its callbacks stop, while the container stays
        // usable.
        compositeDisposable.clear()
    }

    fun updateBirthDay(dateString: String) {
        if (validateDateTimeField(dateString)) {
            // Form mode skips the repository and just hands the date back.
            if (isForm) {
                if (isViewAttached()) {
                    mvpView.onUserUpdated(dateString)
                }
            } else {
                mvpView.showProgress(true)
                compositeDisposable.add(userRepo.updateBirthDate(dateString)
                    .subscribe({ user ->
                        if (isViewAttached()) {
                            Timber.d("user updated ${user != null}")
                            mvpView.showProgress(false)
                            mvpView.onUserUpdated(dateString)
                        } else {
                            // Kept for attachView, which hides progress and reports the update.
                            pendingBirthDate = dateString
                        }
                    }, { throwable ->
                        if (isViewAttached()) {
                            mvpView.showProgress(false)
                            mvpView.onError(
                                errorHandler.handleError(
                                    throwable,
                                    R.string.Error_BirthDate_500_Title,
                                    R.string.Error_BirthDate_500_Text
                                )
                            )
                        }
                    })
                )
            }
        }
    }
}
