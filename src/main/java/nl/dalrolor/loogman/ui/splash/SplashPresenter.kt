/*
 * Drives the splash screen's startup flow. On attach it registers on the event bus and asks the
 * view to start registration. After that, storing the FCM token, resolving a deep link or finding
 * a stored user id decides whether to sync the user, log in or open login. Sync results arrive as
 * bus events on the main thread and reach defineNavigation, which picks the enter-code, register,
 * onboarding, terms or main screen. Login and deep-link subscriptions go into compositeDisposable,
 * while the terms fetch goes into the base class's mDisposable.
 */
package nl.dalrolor.loogman.ui.splash

import android.content.Context
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.event.UserSyncCompleteEvent
import nl.dalrolor.loogman.data.event.syncEvents.BaseEvent
import nl.dalrolor.loogman.data.event.syncEvents.SyncCompleteEvent
import nl.dalrolor.loogman.data.model.TermsResponse
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.deepLink.ActionDeepLinkData
import nl.dalrolor.loogman.data.model.deepLink.AuthenticationData
import nl.dalrolor.loogman.data.model.deepLink.DeeplinkResponse
import nl.dalrolor.loogman.data.model.deepLink.PaymentResultDeeplinkData
import nl.dalrolor.loogman.data.model.deepLink.RedirectToBrowserDeeplinkData
import nl.dalrolor.loogman.data.model.isAllPoliciesAccepted
import nl.dalrolor.loogman.data.model.pay.toOrderScreenData
import nl.dalrolor.loogman.data.remote.ErrorHandler
import nl.dalrolor.loogman.data.repo.terms.TermsRepo
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.ui.base.BasePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.HttpException
import timber.log.Timber

@ActivityRetainedScoped
class SplashPresenter @Inject constructor(
    private val mEventBus: EventBus,
    private val mTermsRepo: TermsRepo,
    private val mUserRepo: UserRepo,
    private val mPrefs: AppPreferences,
    private val mErrorHandler: ErrorHandler,
    private val mContext: Context
) : BasePresenter<SplashScreenView>() {

    /**
     * Holds the login and deep-link subscriptions; detachView clears it rather than disposing it,
     * so it stays usable after a later attach.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun attachView(view: SplashScreenView) {
        super.attachView(view)
        // Registration comes before startRegister so that sync events set off by the view reach
        // this presenter's subscribers.
        mEventBus.register(this)
        startRegister()
    }

    init {
        Timber.d("SplashPresenter created")
    }

    /**
     * Used when a deep-link lookup fails: the error popup is handed to the view as intent data and
     * loading continues. Its one caller checks attachment first, which the unchecked mvpView!!
     * depends on.
     */
    private fun setIntentAndLoadUserData(popupData: WasAppPopupData) {
        mvpView!!.clearMagicLink()
        mvpView!!.setIntentPopUpData(popupData)
        startLoading()
    }

    private fun setIntentAndLoadUserData(response: DeeplinkResponse) {
        if (isViewAttached()) {
            mvpView!!.showProgress()
            mvpView!!.clearMagicLink()
            // Authentication data returns before startLoading because loginUser starts the user
            // sync itself. The other kinds are stored on the view for the next screen, then
            // loading continues.
            when (response) {
                is AuthenticationData -> {
                    loginUser(response)
                    return
                }
                is ActionDeepLinkData -> {
                    mvpView!!.setIntentActionDeepLinkData(response)
                }
                is PaymentResultDeeplinkData -> {
                    mvpView!!.setPaymentIntentData(response.toOrderScreenData())
                }
                is RedirectToBrowserDeeplinkData -> {
                    mvpView!!.setIntentRedirectData(response)
                }
            }
            startLoading()
        }
    }

    private fun checkAcceptedTerms(response: TermsResponse) {
        if (isViewAttached()) {
            if (response.isAllPoliciesAccepted()) {
                // A null argument means the main screen opens with no error popup.
                mvpView!!.navigateToMainActivity(null)
            } else {
                mvpView!!.navigateToTerms()
            }
        }
    }

    private fun checkPrivacy() {
        Timber.d("checkPrivacy")
        mvpView!!.clearMagicLink()
        // A cached terms response is reused; otherwise the terms are fetched, and a failure is
        // handled like a login error.
        if (mTermsRepo.termsResponse != null) {
            checkAcceptedTerms(mTermsRepo.termsResponse!!)
        } else {
            mDisposable.add(
                mTermsRepo.getTerms().subscribe({ response: TermsResponse ->
                    checkAcceptedTerms(
                        response
                    )
                }) { throwable: Throwable -> checkUserLoginError(throwable) }
            )
        }
    }


    private fun checkUserLoginError(throwable: Throwable) {
        if (isViewAttached()) {
            // For example, a logged-in user getting HTTP 400 still reaches the main screen with
            // the error shown. A 500, or a 400 while logged out, forces a logout instead.
            if (mPrefs.isLoggedIn && throwable is HttpException && throwable.code() == 400) {
                val errorData = mErrorHandler.handleError(throwable)
                mvpView!!.navigateToMainActivity(errorData)
            } else {
                forceLogout(throwable)
            }
        }
    }


    /**
     * Checks run in priority order: an active magic flow beats an unregistered user, which beats
     * the onboarding state. Any exception, such as one from getUser, shows the splash error popup.
     */
    private fun defineNavigation() {
        try {
            val user: UserModel = mUserRepo.getUser()
            if (mPrefs.isMagicFlowActive() == true) {
                mvpView!!.navigateToEnterCode()
                return
            } else if (user.isUserUnRegistered == true) {
                mvpView!!.navigateToRegister()
                return
            } else if (mPrefs.isOnBoardingComplete) {
                checkPrivacy()
            } else {
                mvpView!!.navigateToOnBoardingActivity()
            }
        } catch (e: Exception) {
            if (isViewAttached()) {
                mvpView!!.showError(getPopUpData(e))
            }
        }
    }

    private fun forceLogout(throwable: Throwable) {
        mvpView!!.clearMagicLink()
        // The stored user and login flag are cleared before anything else. An
        // IllegalStateException then ends the method with no popup.
        mPrefs.deleteUser()
        mPrefs.isLoggedIn = false
        if (throwable is IllegalStateException) return
        val errorData = mErrorHandler.handleError(throwable)
        mvpView!!.showError(errorData)
    }

    private fun getPopUpData(event: Throwable): WasAppPopupData {
        // Builds the error popup with splash-specific title and text, and replaces its buttons
        // with a single splash button.
        return mErrorHandler.handleError(
            event,
            R.string.Error_Splash_Title,
            R.string.Error_Splash_Text
        ).copy(
            buttons = listOf(
                ViewComponent.ButtonViewComponent(
                    title = mContext.getString(R.string.Error_Splash_Btn)
                )
            )
        )
    }

    /**
     * A deep link is resolved first. Without one, a user id above 0 means a stored user, so the
     * view syncs it; 0 or less sends the user to login.
     */
    fun handleDeeplink(deeplink: String? = null) {
        deeplink?.let {
            processDeepLink(it)
        } ?: run {
            if (mPrefs.getUserID() > 0) {
                if (isViewAttached()) {
                    mvpView!!.startSyncUser()
                }
            } else {
                if (isViewAttached()) {
                    mvpView!!.navigateToLogin()
                }
            }
        }
    }

    private fun loginUser(authenticationData: AuthenticationData) {
        // Stores the auth data, then syncs the user. On success the magic state is reset and the
        // view starts the user sync, whose completion event drives navigation.
        mPrefs.setAuthData(authenticationData)
        mUserRepo.syncUser()
            .subscribe({
                mPrefs.resetMagic()
                if (isViewAttached()) {
                    mvpView!!.startSyncUser()
                }
            }) { throwable: Throwable ->
                checkUserLoginError(
                    throwable
                )
            }.also { compositeDisposable.add(it) }
    }


    private fun processDeepLink(deepLink: String) {
        if (isViewAttached()) {
            mvpView?.showProgress()
            compositeDisposable.add(
                mUserRepo.getDeepLinkData(deepLink).subscribe({ data ->
                    setIntentAndLoadUserData(data)
                }) { throwable ->
                    if (isViewAttached()) {
                        mvpView!!.clearMagicLink()
                        // The failure is turned into a popup and passed on through the popup
                        // overload, so loading still continues.
                        setIntentAndLoadUserData(mErrorHandler.handleError(throwable))
                    }
                }
            )
        }
    }

    private fun showError(throwable: Throwable) {
        val errorData: WasAppPopupData = mErrorHandler.handleError(throwable)
        val code: Int? = errorData.code
        // Together these checks skip only 401 and 403. A null code or a code like 500 shows the
        // popup.
        if (code == null || code != 403) {
            if (code == null || code != 401) {
                mvpView!!.showError(errorData)
            }
        }
    }

    private fun startLoading() {
        if (isViewAttached()) {
            mvpView!!.showProgress()
            mvpView!!.checkForMagicLink()
        }
    }



    private fun syncError(event: BaseEvent?) {
        event?.let {
            Timber.e(event.msg)
            if (isViewAttached()) {
                // HTTP errors use their status code. Any other throwable counts as 500 and shows
                // the popup, except IllegalStateException, which returns silently. HTTP 401 and
                // 403 are not shown.
                val code = if (event.throwable is HttpException) {
                    (event.throwable as HttpException).code()
                } else {
                    if (event.throwable is IllegalStateException) return
                    500
                }
                if (code != 401 && code != 403) {
                    mvpView!!.showError(getPopUpData(event.throwable!!))
                }
            }
        }
    }

    override fun detachView() {
        super.detachView()
        // Subscriptions are cleared and the bus is unregistered, so no callback from this
        // presenter reaches a detached view.
        compositeDisposable.clear()
        mEventBus.unregister(this)
    }

    override fun hideProgress(event: BaseEvent) {
        super.hideProgress(event)
        if (isViewAttached()) {
            // The error popup is shown before the spinner is hidden.
            if (!event.isSuccess) {
                // show error to user
                syncError(event)
            }
            mvpView!!.hideProgress()
        }
    }

    /**
     * Both sync-complete events are handled the same way: success moves on to navigation, failure
     * shows an error filtered for 401 and 403.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncComplete(event: SyncCompleteEvent) {
        if (isViewAttached()) {
            if (event.isSuccess) {
                defineNavigation()
            } else {
                showError(event.throwable!!)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncUserComplete(event: UserSyncCompleteEvent) {
        if (isViewAttached()) {
            if (event.isSuccess) {
                defineNavigation()
            } else {
                showError(event.throwable!!)
            }
        }
    }

    fun startRegister() {
        // Public so the view can restart registration; it does nothing while no view is attached.
        if (isViewAttached() && mvpView != null) {
            mvpView!!.showProgress()
            mvpView!!.startRegister()
        }
    }

    fun storeFCMtoken(token: String?) {
        // The token is saved even with no view attached. Incomplete onboarding goes to onboarding
        // first. An active magic flow goes to enter-code only when the view has no pending intent;
        // otherwise loading starts.
        mPrefs.saveGCMToken(token)
        if (isViewAttached()) {
            if (mPrefs.isOnBoardingComplete == false) {
                mvpView!!.navigateToOnBoardingActivity()
            } else {
                if (mPrefs.isMagicFlowActive() == true) {
                    if (!mvpView!!.hasIntent()) {
                        mvpView!!.navigateToEnterCode()
                        return
                    }
                }
                startLoading()
            }
        }
    }
}
