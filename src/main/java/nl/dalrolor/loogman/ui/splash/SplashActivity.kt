/*
 * Splash screen activity that plays a logo animation and serves as the SplashScreenView for a
 * presenter, which it attaches in onResume and detaches in onPause. The overridden view methods
 * are where that presenter reads the launch Intent's data URI as a deep link, starts FCM token
 * retrieval, writes deep-link, popup, redirect or payment data back into the Intent as extras, and
 * picks the next screen. The Intent is the shared state: extras written by the setIntent* methods
 * are read back in navigateToMainActivity, merged with fallbacks in defineActivity and forwarded
 * to MainTabActivity. Each error and retry dialog here calls presenter.startRegister to restart
 * the flow.
 */
package nl.dalrolor.loogman.ui.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.dalrolor.loogman.Consts
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.SyncService
import nl.dalrolor.loogman.data.event.PushEvent
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ButtonStyle
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.deepLink.ActionDeepLinkData
import nl.dalrolor.loogman.data.model.deepLink.RedirectToBrowserDeeplinkData
import nl.dalrolor.loogman.data.model.pay.OrderScreenData
import nl.dalrolor.loogman.data.model.toStringValue
import nl.dalrolor.loogman.databinding.ActivitySplashBinding
import nl.dalrolor.loogman.ui.FontManager
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.onboarding.OnBoardingActivity
import nl.dalrolor.loogman.ui.signup.SignUpActivity
import nl.dalrolor.loogman.ui.terms.v2.TermsActivity
import timber.log.Timber

/**
 * Splashscreen that fetches the FCM token, hands it to the presenter
 * and routes the user to the next screen.
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), SplashScreenView, Animation.AnimationListener {
    /**
     * Set in onCreate. The animation callbacks dereference it with !!, so they depend on onCreate
     * having run first.
     */
    private var binding: ActivitySplashBinding? = null

    @Inject
    lateinit var presenter: SplashPresenter


    @Inject
    lateinit var mFontManager: FontManager

    /**
     * An empty or null msg falls back to the generic splash error text, shown under the server-400
     * title. The dialog's callback restarts registration through the presenter.
     */
    fun showError(msg: String?) {
        val message = if (!TextUtils.isEmpty(msg)) msg else getString(R.string.Error_Splash_Text)
        WasAppDialogFragment.newInstance(getString(R.string.Error_Splash_Server_400_Title), message
                ?: "", getString(R.string.Error_Splash_Btn), ScreenActionType.RETRY
        ) {
            presenter.startRegister()
        }
                .show(supportFragmentManager, "wasAppDialog")
    }

    /**
     * Codes below 499 are handed to showError(msg), which gives the server-400 title and the
     * default-text fallback. For example, 404 takes that path, while 500 gets the general splash
     * title and shows msg as given, or an empty string when msg is null.
     */
    fun showError(msg: String?, code: Int) {
        if (code < 499) {
            showError(msg)
        } else {
            WasAppDialogFragment.newInstance(getString(R.string.Error_Splash_Title), msg
                    ?: "", getString(R.string.Error_Splash_Btn), ScreenActionType.RETRY
            ) {
                presenter.startRegister()
            }
                    .show(supportFragmentManager, "wasAppDialog")
        }
    }

    /**
     * Title, text and buttons all come from popupData. The only behaviour added here is the
     * callback that calls presenter.startRegister.
     */
    override fun showError(popupData: WasAppPopupData) {
        WasAppDialogFragment.newInstance(popupData) {
            presenter.startRegister()
        }
                .show(supportFragmentManager, "wasAppDialog")
    }

    /**
     * Passes the data URI as a string, or null when there is no intent or no data, so the
     * presenter decides whether it is a deep link.
     */
    override fun checkForMagicLink() {
        val data = intent?.data
        presenter.handleDeeplink(data?.toString())
    }

    /**
     * After this, hasIntent returns false and checkForMagicLink hands null to the presenter.
     */
    override fun clearMagicLink() {
        intent?.data = null
    }

    override fun hasIntent(): Boolean {
        return intent?.data != null
    }

    override fun hideProgress() {
        Timber.d("hideProgress")
    }

    override fun navigateToEnterCode() {
        this.finish()
        SignUpActivity.getSignUpActivityForCodeIntent(this)
    }

    override fun navigateToLogin() {
        this.finish()

        // On API 33+ the typed overload is used. Older versions use the untyped call plus a safe
        // cast, so an extra of another type yields null. The popup, if present, is forwarded to
        // sign-up.
        val wasAppPopupData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(Consts.INTENT_WASAPP_POPUP_MODEL, WasAppPopupData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(Consts.INTENT_WASAPP_POPUP_MODEL) as? WasAppPopupData
        }
        SignUpActivity.getSignUpActivityFromOnBoarding(context = this, wasAppPopupData = wasAppPopupData)
    }

    /**
     * Collects every navigation-related extra from the current Intent into locals, then lets
     * defineActivity apply the fallbacks and open the main tab.
     */
    override fun navigateToMainActivity(message: WasAppPopupData?) {
        var id: Long? = null
        var msgType: String? = null
        var msg: String? = null
        var requestAuthNeeded = false
        var action: Action? = null
        var pushEvent: PushEvent? = null
        var orderScreenData: OrderScreenData? = null
        val popUp: WasAppPopupData?

        if (intent != null) {
            pushEvent = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(Consts.INTENT_PUSH_MODEL, PushEvent::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(Consts.INTENT_PUSH_MODEL) as? PushEvent
            }
            msgType = intent.getStringExtra(Consts.INTENT_TYPE)
            requestAuthNeeded = intent.getBooleanExtra(Consts.INTENT_AUTH_REQUIRED, false)
            msg = intent.getStringExtra(Consts.INTENT_MSG)
            action = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(Consts.INTENT_ACTION, Action::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(Consts.INTENT_ACTION) as? Action
            }
            // The action's objectId becomes the default for the long id extra. For example, with
            // no INTENT_ID long extra and action.objectId 42, id becomes 42. With neither present,
            // id becomes -1.
            val idDefault = action?.objectId ?: -1
            id = intent.getLongExtra(Consts.INTENT_ID, idDefault.toLong())
            orderScreenData = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(Consts.INTENT_ORDER_SCREEN_DATA, OrderScreenData::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(Consts.INTENT_ORDER_SCREEN_DATA) as? OrderScreenData
            }

            Timber.d(msg)
            // A value of -1 means no usable long extra, so the id is retried as a string extra.
            // "123" becomes 123, while "abc" throws NumberFormatException, which is logged, and id
            // is set to null.
            if (id == -1L) {
                try {
                    if (intent.getStringExtra(Consts.INTENT_ID) != null) {
                        id = intent.getStringExtra(Consts.INTENT_ID)!!.toLong()
                    }
                } catch (e: Exception) {
                    Timber.e(e, "exeption while extraction of Id")
                    id = null
                }

            }
            Timber.d("Id %s", id)
            val intentPopUp = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(Consts.INTENT_WASAPP_POPUP_MODEL, WasAppPopupData::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(Consts.INTENT_WASAPP_POPUP_MODEL) as? WasAppPopupData
            }
            // A popup carried in the Intent takes precedence over the message argument.
            popUp = intentPopUp ?: message
        } else {
            popUp = message
        }
        // The history quick-start action forces the transaction type ("transactie", the value
        // MainTabActivity reads), overriding any type extra read above.
        if (intent != null && intent.action != null) {
            val intentAction = intent.action
            when (intentAction) {
                ACTION_QUICKSTART_HISTORY -> msgType = ScreenActionType.TRANSACTION.toStringValue()
            }
        }
        Timber.d("msgType : '%s'", msgType)
        Timber.d("id : '%s'", id)
        defineActivity(action, popUp, msgType, msg, id, requestAuthNeeded, pushEvent, orderScreenData)
    }

    override fun navigateToOnBoardingActivity() {
        this.finish()
        OnBoardingActivity.startOnBoardingActivity(this)
    }

    override fun navigateToRegister() {
        this.finish()
        SignUpActivity.getSignUpActivityIntentForRegistering(this)
    }

    override fun navigateToTerms() {
        this.finish()
        TermsActivity.launchTerms(this)
    }

    /**
     * All three animation callbacks make the logo visible, so it shows as soon as the animation
     * starts.
     */
    override fun onAnimationEnd(animation: Animation) {
        binding!!.imageLogo.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {
        binding!!.imageLogo.visibility = View.VISIBLE
    }

    override fun onAnimationStart(animation: Animation) {
        binding!!.imageLogo.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        val root = binding!!.root
        setContentView(root)

        // Loads the translate_up animation on the logo and registers this activity as its
        // listener.
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.translate_up)
        binding!!.imageLogo.startAnimation(animation)
        animation.setAnimationListener(this)

    }

    override fun onDestroy() {
        // Clears the data URI before destruction, the same way clearMagicLink does.
        intent.data = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later reads in checkForMagicLink, hasIntent and
        // navigateToMainActivity see the newest launch. With the SINGLE_TOP flag from
        // getSplashIntent, an existing instance receives new launches here.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Detaching on pause pairs with attachPresenter in onResume, so the presenter only holds
        // the view while it is in the foreground.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        attachPresenter()
    }

    /**
     * Stores the deep-link action, together with its type as a string under INTENT_TYPE, and the
     * popup as extras for navigateToMainActivity to read later.
     */
    override fun setIntentActionDeepLinkData(data: ActionDeepLinkData?) {
        if (data?.action != null) {
            intent.putExtra(Consts.INTENT_TYPE, ScreenActionType.toStringValue(data.action.type))
            intent.putExtra(Consts.INTENT_ACTION, data.action)
        }
        if (data?.popup != null) {
            intent.putExtra(Consts.INTENT_WASAPP_POPUP_MODEL, data.popup)
        }
    }

    override fun setIntentPopUpData(popupData: WasAppPopupData?) {
        if (popupData != null) {
            intent.putExtra(Consts.INTENT_WASAPP_POPUP_MODEL, popupData)
        }
    }

    override fun setIntentRedirectData(data: RedirectToBrowserDeeplinkData) {
        // Wraps the browser redirect URL in a REDIRECT Action so the main screen receives it like
        // any other action.
        val action = Action(type = ScreenActionType.REDIRECT, url = data.url)
        intent.putExtra(Consts.INTENT_ACTION, action)
        intent.putExtra(Consts.INTENT_TYPE, ScreenActionType.REDIRECT)
    }

    override fun setPaymentIntentData(orderResponse: OrderScreenData) {
        // The order data is read back in navigateToMainActivity and passed to the main tab as
        // order.
        intent.putExtra(Consts.INTENT_ORDER_SCREEN_DATA, orderResponse);
    }

    private fun attachPresenter() {
        // The guard keeps repeated onResume calls from attaching the view twice.
        if (!presenter.isViewAttached) {
            presenter.attachView(this)
        }
    }

    private fun defineActivity(
            action: Action?,
            wasAppPopupData: WasAppPopupData?,
            pushType: String?,
            msg: String?,
            id: Long?,
            authRequest: Boolean = false,
            pushEvent: PushEvent? = null,
            order: OrderScreenData? = null
    ) {
        // An id of -1 or null falls back to the action's objectId. For example, id 7 gives 7,
        // while id null with action.objectId 42 gives 42.
        val objectId = if (id == -1L || id == null) {
            action?.objectId
        } else {
            id
        }

        // A non-empty type extra wins. Otherwise the action's type is converted to its string
        // value, and the result is null when there is no action.
        val msgType = if (!pushType.isNullOrEmpty()) {
            pushType
        } else {
            action?.type?.let { it.toStringValue() }
        }

        // When no action was passed in, the INTENT_ACTION extra is read again from the Intent's
        // extras bundle.
        val actionData = if (action != null) {
            action
        } else {
            val extras = intent.extras;
            if (extras != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    extras.getParcelable(Consts.INTENT_ACTION, Action::class.java)
                } else {
                    extras.getParcelable<Parcelable>(Consts.INTENT_ACTION) as? Action
                }
            } else {
                null
            }
        }
        // The popup falls back to the action's own popup when none came from the Intent or the
        // argument.
        MainTabActivity.navigateToMainTab(
                context = this,
                objectId = objectId,
                msg = msg,
                msgType = msgType,
                requestAuth = authRequest,
                action = actionData,
                popup = wasAppPopupData ?: action?.popup,
                pushEvent = pushEvent,
                order = order
        )
        // Applies the slide transition, then closes the splash screen so it is not left behind the
        // main tab.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    private fun startRegistrationService() {
        if (checkPlayServices()) {
            // The failure listener shows the retry dialog. The completion listener only logs an
            // unsuccessful task that has an exception and returns, stores the token on success,
            // and shows the dialog for an unsuccessful task without an exception. When
            // checkPlayServices returns false, the dialog is shown right away.
            FirebaseMessaging.getInstance().token.addOnFailureListener { e ->
                Timber.w("getInstanceId failed '%s'", e.toString())
                showGcmDialog()
            }.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    if (task.exception != null) {
                        Timber.e(task.exception)
                        return@addOnCompleteListener
                    }
                } else if (task.isComplete) {
                    val token = task.result
                    presenter.storeFCMtoken(token)
                    return@addOnCompleteListener
                }
                showGcmDialog()
            }
        } else {
            showGcmDialog()
        }
    }

    override fun showGcmDialog() {
        // The dialog is shown only while the activity is resumed; in any other state the call does
        // nothing. Exceptions raised while building or showing it are logged.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            try {
                // The default popup is copied with this screen's title, text and a single retry
                // button. The image is cleared.
                val popupData = WasAppPopupData.getDefault(this, 888)
                // The button id is taken from the current time, and its action is a RETRY with
                // objectId -1.
                val actionButton = ViewComponent.ButtonViewComponent(
                        id = System.currentTimeMillis(),
                        title = getString(R.string.Error_Internet_Connection_Button),
                        style = ButtonStyle.PRIMARY,
                        action = Action(ScreenActionType.RETRY, -1L, null)
                )
                val actions = mutableListOf <ViewComponent.ButtonViewComponent>().apply { add(actionButton)  }
                val noInternetPopup = popupData.copy(
                        title = getString(R.string.Error_Internet_Connection_Title),
                        text = getString(R.string.Error_Internet_Connection_Text),
                        buttons = actions,
                        imageUrl = null
                )

                WasAppDialogFragment.newInstance(noInternetPopup) {
                    presenter.startRegister()
                }
                        .show(supportFragmentManager, "wasAppDialog")
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun showProgress() {
        Timber.d("showProgress")
    }

    override fun startRegister() {
        startRegistrationService()
    }

    override fun startSyncUser() {
        // The sync service is started only when the lifecycle is at least STARTED.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            SyncService.startSyncService(this, SyncService.ALL)
        }
    }

    companion object {
        /**
         * The Intent action that navigateToMainActivity maps to the transaction screen type.
         */
        private const val ACTION_QUICKSTART_HISTORY = "nl.dalrolor.loogman.HistoryQuickStart"

        fun getSplashIntent(context: Context, wasAppPopupData: WasAppPopupData? = null): Intent {
            // Puts the optional popup under the key that navigateToLogin and
            // navigateToMainActivity read, and adds the SINGLE_TOP, CLEAR_TOP and CLEAR_TASK
            // flags.
            val intent = Intent(context, SplashActivity::class.java)
            wasAppPopupData?.let {
                intent.putExtra(Consts.INTENT_WASAPP_POPUP_MODEL, it)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return intent
        }

        fun launchSplashActivity(context: Context) {
            // Starts the splash screen without a popup.
            context.startActivity(SplashActivity.getSplashIntent(context));
        }
    }
}
