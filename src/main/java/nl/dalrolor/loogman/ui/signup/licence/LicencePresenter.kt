/*
 * Handles adding, replacing and deleting a user's licence plate for the licence screen, and drives
 * a LicenceView. Each server call runs through ApiService on an IO thread and delivers its result
 * on the main thread. A returned UserModel goes to updateUser, which stores it in UserRepo and
 * notifies the view, while failures go to onError. Subscriptions are collected in mDisposable and
 * cleared in detachView. When no user ID is stored, updateLicense saves the plate in preferences
 * instead of calling the server.
 */
package nl.dalrolor.loogman.ui.signup.licence

import android.content.Context
import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.LicenseHelper
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.remote.ApiService
import nl.dalrolor.loogman.data.remote.ErrorHandler
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.ui.base.BasePresenter
import timber.log.Timber
import javax.inject.Inject

class LicencePresenter @Inject constructor(
        private val context: Context,
        private val mApiService: ApiService,
        private val mPrefs: AppPreferences,
        private val mUserRepo: UserRepo,
        private val errorHandler: ErrorHandler,
        private val mLicenseHelper: LicenseHelper) : BasePresenter<LicenceView>() {
    companion object {
        /**
         * Code passed to WasAppPopupData.getDefault to pick the popup shown when a new plate is
         * empty and there is no old plate to replace.
         */
        const val EMPTY: Int = 777
    }

    /**
     * Logs the throwable and shows the popup that ErrorHandler builds from it, passing the licence
     * server-500 title and login server-500 text resources; if no view is attached, the error is
     * dropped without logging.
     */
    private fun onError(throwable: Throwable) {
        if (isViewAttached) {
            Timber.e(throwable.toString())
            mvpView!!.hideProgress()
            val data = errorHandler.handleError(throwable, R.string.Error_License_Server_500_Title, R.string.Error_Login_Server_500_Text)
            mvpView!!.showError(data)
        }
    }

    private fun updateUser(userModel: UserModel) {
        // The repository is updated even if the view has already detached; only the UI callbacks
        // are skipped.
        mUserRepo.update(userModel)
        if (isViewAttached) {
            mvpView!!.hideProgress()
            mvpView!!.onUserUpdated(userModel)
        }
    }

    fun deleteLicensePlate(oldLicense: String) {
        // An empty plate returns at once, with no progress shown and no request sent.
        if (!TextUtils.isEmpty(oldLicense)) {
            if (isViewAttached)
                mvpView!!.showProgress()
            val map = HashMap<String, Any>()
            map.put("user_id", mPrefs.getUserID())
            map.put("license_plate", oldLicense)
            class DeleteLicenseSuccessHandler : (UserModel) -> Unit {
                override fun invoke(it: UserModel): Unit =
                        updateUser(it)
            }

            class DeleteLicenseErrorHandler : (Throwable) -> Unit {
                override fun invoke(throwable: Throwable) {
                    onError(throwable)
                }
            }

            val function: (UserModel) -> Unit = DeleteLicenseSuccessHandler()
            val failure: (Throwable) -> Unit = DeleteLicenseErrorHandler()
            // The user ID is sent both as the path argument and in the body map; subscribing on IO
            // and observing on the main thread lets the handlers touch the view.
            val observable: Observable<UserModel> = mApiService.deleteLicensePlate(mPrefs.getUserID(), map)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            mDisposable.add(observable.subscribe({ function(it) }, { failure(it) }))
        }
    }

    override fun detachView() {
        super.detachView()
        // Clearing after super.detachView cancels pending requests, so their handlers do not run
        // for the detached view.
        mDisposable.clear()

    }

    /**
     * Read from preferences on every access, so it reflects the latest stored limit.
     */
    val maxLicense: Int
        get() = mPrefs.getMaxLicense()

    fun updateLicense(oldLicense: String?, licencePlate: String) {
        // A positive user ID leads to server requests; otherwise the plate is only kept locally in
        // the else branch.
        if (mPrefs.getUserID() > 0L) {
            val map = HashMap<String, Any>()
            map.put("license_plate", mLicenseHelper.sanitaze(licencePlate))
            map.put("user_id", mPrefs.getUserID())
            mvpView!!.showProgress()
            val observable: Observable<UserModel>
            val onSuccess: (UserModel) -> Unit
            val onFailure: (Throwable) -> Unit
            if (!TextUtils.isEmpty(oldLicense)) {
                // The map is reused, so this overwrites the new plate with the old one and the
                // delete request targets the old plate.
                map.put("license_plate", oldLicense!!)
                // Delete the old plate first, then add the new one with the same map
                observable = mApiService.deleteLicensePlate(mPrefs.getUserID(), map).flatMap { it: UserModel ->
                    map.put("license_plate", licencePlate)
                    // Runs only after the delete succeeds; if the delete fails, no add is sent and
                    // onError gets that failure. Replacing AB-12 with CD-34 sends a delete for
                    // AB-12, then an add for CD-34.
                    mApiService.addLicensePlate(mPrefs.getUserID(), map)
                }
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())

                class UpdateLicenseSuccessHandler : (UserModel) -> Unit {
                    override fun invoke(user: UserModel): Unit {
                        updateUser(user)
                    }
                }

                class UpdateLicenseErrorHandler : (Throwable) -> Unit {
                    override fun invoke(throwable: Throwable) {
                        onError(throwable)
                    }
                }

                onSuccess = { user -> UpdateLicenseSuccessHandler().invoke(user) }
                onFailure = { throwable -> UpdateLicenseErrorHandler().invoke(throwable) }

            } else {
                // Emptiness is checked only when there is no old plate; the progress shown above
                // is hidden again before returning.
                if (TextUtils.isEmpty(licencePlate)) {
                    if (isViewAttached) {
                        mvpView!!.hideProgress()
                        mvpView!!.showError(WasAppPopupData.getDefault(context, EMPTY))
                    }
                    return
                }
                observable = mApiService.addLicensePlate(mPrefs.getUserID(), map)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())

                class AddLicenseSuccessHandler : (UserModel) -> Unit {
                    override fun invoke(user: UserModel): Unit =
                            updateUser(user)
                }

                class AddLicenseErrorHandler : (Throwable) -> Unit {
                    override fun invoke(throwable: Throwable) {
                        onError(throwable)
                    }
                }

                onSuccess = AddLicenseSuccessHandler()
                onFailure = AddLicenseErrorHandler()
            }
            mDisposable.add(observable.subscribe({ onSuccess(it) }, { onFailure(it) }))
        } else {
            // Without a user ID nothing is sent; the plate is stored in preferences and the view
            // receives the repository's current user.
            mPrefs.saveUserLicense(licencePlate)
            if (isViewAttached) {
                mvpView!!.hideProgress()
                mvpView!!.onUserUpdated(mUserRepo.getUser())
            }
        }
    }
}
