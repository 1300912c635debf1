/*
 * A shared base activity that wires injected preferences, a presenter, two repositories and an
 * event bus into the activity lifecycle, and shows popup dialogs for push notifications, logout
 * and message events, and sync errors. The presenter is attached and the bus registered in
 * onStart, and both are undone in onStop, so events and presenter callbacks reach the activity
 * only while it is started. Every dialog is shown under one fragment tag, and the logout and
 * message handlers pop that tag from the back stack before showing a new one. Notification dialogs
 * share one popup layout with an OK and a CLOSE button, and OK routes to the main tab, history, a
 * detail screen or settings depending on the kind of notification. It also provides back handling
 * through nested fragment back stacks and small helpers for Play Services checks, running-service
 * lookup, HTTP error text and starting a sync.
 */
package nl.dalrolor.loogman.ui.base

import android.app.ActivityManager
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.SyncService
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ErrorResponse
import nl.dalrolor.loogman.data.model.LogOutEvent
import nl.dalrolor.loogman.data.model.MessageEvent
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.repo.saving.SavingsRepo
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.history.HistoryActivity
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.main.saving.SparenDetailActivity
import nl.dalrolor.loogman.ui.main.spending.WasactiesDetailActivity
import nl.dalrolor.loogman.ui.profile.SettingsActivity
import nl.dalrolor.loogman.ui.signup.SignUpActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.HttpException
import timber.log.Timber

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity(), OnFragmentInteractionListener,
    PushMsgView {
    /**
     * This is nullable but dereferenced with !! in onStart and onStop, so injection has to have
     * happened before the activity starts.
     */
    @Inject
    @kotlin.jvm.JvmField
    var eventBus: EventBus? = null

    @Inject
    lateinit var mAppPreferences: AppPreferences

    @Inject
    lateinit var mPresenter: BaseActivityPresenter

    @Inject
    lateinit var mSavingsRepo: SavingsRepo

    @Inject
    lateinit var mWasactiesRepo: WasactiesRepo

    /**
     * The launcher is registered while the activity is being constructed, because
     * registerForActivityResult must be called before the activity reaches STARTED. It stays
     * public so subclasses can launch it, and only RESULT_OK shows the success dialog.
     */
    val startContactActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            WasAppDialogFragment.newInstance(
                this,
                R.string.Success_Contact_Server_Title, R.string.Success_Contact_Server_Text
            ).show(
                supportFragmentManager,
                DIALOG_TAG
            )
        }
    }
    /**
     * When the settings screen returns RESULT_OK, this activity closes as well. Any other result
     * leaves it open.
     */
    private val startSettingsActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    override fun onStart() {
        super.onStart()
        mPresenter.attachView(this)
        // EventBus throws if the same subscriber registers twice, so registering here has to be
        // paired with the unregister in onStop.
        eventBus!!.register(this)
    }

    override fun onStop() {
        super.onStop()
        mPresenter.detachView()
        eventBus!!.unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Realm has to be initialised with a context before any Realm instance is opened, and the
        // repositories used below may depend on that.
        Realm.init(this)
    }

    override fun hideProgress() {
        Timber.d("hideProgress")
    }

    /**
     * BACK BUTTON
     * Lets the fragment back stacks handle the back press before the activity does.
     */
    public override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        // This returns early when a fragment back stack consumed the press, so the activity's
        // default handling runs only when no stack had anything to pop.
        if (onBackPressed(fragmentManager)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * checked for backstackentry and onbackpressed in al visable childfragments
     */
    fun onBackPressed(fm: FragmentManager?): Boolean {
        // The search is depth-first: the given manager's own back stack is popped first, and
        // otherwise each visible fragment's child manager is tried in list order, stopping at the
        // first that pops. For example, if the activity stack is empty and a visible fragment's
        // child manager holds one entry, that entry is popped and true is returned. Hidden
        // fragments and null entries are skipped.
        if (fm != null) {
            if (fm.backStackEntryCount > 0) {
                fm.popBackStack()
                return true
            }

            val fragmentList = fm.fragments
            if (fragmentList.size > 0) {
                for (fragment in fragmentList) {
                    if (fragment == null || !fragment.isVisible) {
                        continue
                    }

                    if (onBackPressed(fragment.childFragmentManager)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /*
    * EVENTBUS
    */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogOutEvent) {
        // This pops the back-stack entry named with the dialog tag, including that entry. If no
        // entry has that name, nothing is popped.
        supportFragmentManager.popBackStack(DIALOG_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // With a message, the user sees a dialog first. Without one, the activity finishes
        // straight away.
        if (event.message != null) {
            val dialog = WasAppDialogFragment.newInstance(event.message!!) {
                SignUpActivity.getSignUpActivityIntent(this@BaseActivity)
            }
            dialog.show(supportFragmentManager, DIALOG_TAG)
        } else {
            finish()
            SignUpActivity.getSignUpActivityIntent(this@BaseActivity)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Any earlier entry under the shared dialog tag is popped first, as on logout.
        supportFragmentManager.popBackStack(DIALOG_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        val dialog = WasAppDialogFragment.newInstance(event.message)
        dialog.show(supportFragmentManager, DIALOG_TAG)
    }

    /*
    * NOTIFICATIONS
    */
    override fun showNavigatableDialog(pushAction: Action) {
        // The push action's title becomes the dialog text. On OK, the whole action is handed to
        // the main tab for navigation.
        val dialog = WasAppDialogFragment.newInstance(getNotificationPopupData(pushAction.title)) { dialogAction ->
            if (dialogAction == ScreenActionType.OK) {
                MainTabActivity.navigateToMainTab(this, pushAction)
            }
        }
        dialog.show(supportFragmentManager, DIALOG_TAG)
    }

    override fun showNotificationAllDialog(message: String?, id: Long) {
        val dialog =
            WasAppDialogFragment.newInstance(getNotificationPopupData(message)) { dialogAction ->
                if (dialogAction == ScreenActionType.OK) {
                    // The id, the message and a category string are passed to the main tab. The
                    // detail handlers below use the same call with other category strings.
                    MainTabActivity.navigateToMainTab(this, id, message, "ALL")
                }
            }
        dialog.show(supportFragmentManager, DIALOG_TAG)
    }

    override fun navigateToHistory() {
        HistoryActivity.navigateToHistory(this)
    }

    override fun showNotificationHistoryDialog(message: String?) {
        val dialog = WasAppDialogFragment.newInstance(getNotificationPopupData(message)) { action ->
            if (action == ScreenActionType.OK) {
                HistoryActivity.navigateToHistory(this)
            }
        }
        dialog.show(supportFragmentManager, DIALOG_TAG)
    }

    override fun showNotificationSparenDialog(message: String?, id: Long) {
        val dialog = WasAppDialogFragment.newInstance(getNotificationPopupData(message)) { action ->
            when(action) {
                // A detail screen is opened only when the id is positive and the repository
                // returns an item. For example, id 0 always falls back to the main tab with
                // "SAVING". Actions other than OK are only logged.
                ScreenActionType.OK -> {
                    val item = mSavingsRepo.queryBySavingId(id)
                    if (id > 0 && item != null) {
                        SparenDetailActivity.navigateBySavingId(this, id)
                    } else {
                        MainTabActivity.navigateToMainTab(this, id, message, "SAVING")
                    }
                }
                else -> {
                    // other actions
                    Timber.e(action.toString())
                }
            }
        }
        dialog.show(supportFragmentManager, DIALOG_TAG)
    }

    override fun showNotificationWasactiesDialog(message: String?, id: Long) {
        val dialog =
            WasAppDialogFragment.newInstance(getNotificationPopupData(message)) { action ->
                if (action == ScreenActionType.OK) {
                    // This uses the same rule as the savings dialog: a positive id with a stored
                    // item opens the detail screen, and anything else opens the main tab with
                    // "SPENDING".
                    val item = mWasactiesRepo.queryById(id)
                    if (id > 0 && item != null) {
                        WasactiesDetailActivity.navigateBySpending(this, id)
                    } else {
                        MainTabActivity.navigateToMainTab(this, id, message, "SPENDING")
                    }
                }
            }
        dialog.show(supportFragmentManager, DIALOG_TAG)
    }

    override fun showNotificationStatusDialog(message: String?) {
        val dialog = WasAppDialogFragment.newInstance(getNotificationPopupData(message)) { action ->
            if (action == ScreenActionType.OK) {
                // Status notifications carry no id, so -1 is passed.
                MainTabActivity.navigateToMainTab(this, -1L, message, "STATUS")
            }
        }
        dialog.show(supportFragmentManager, DIALOG_TAG)
    }

    override fun showNotificationProfileDialog(message: String?, id: Long) {
        val dialog =
            WasAppDialogFragment.newInstance(getNotificationPopupData(message)) { action ->
                if (action == ScreenActionType.OK) {
                    // Logged-in users go through the settings launcher, whose RESULT_OK closes
                    // this activity. Users who are not logged in are routed to sign-up instead.
                    if(mAppPreferences.isLoggedIn) {
                        startSettingsActivity(id)
                    } else {
                        SignUpActivity.getSignUpActivityIntent(this)
                    }
                }
            }
        dialog.show(supportFragmentManager, DIALOG_TAG)
    }

    override fun showNotificationLoginDialog(@StringRes message: Int) {
        // The buttons are removed from the shared popup data, so the only reaction handled is the
        // CLOSE action.
        val dialogData = getNotificationPopupData(getString(message)).copy(buttons = null)
        val dialog =
            WasAppDialogFragment.newInstance(dialogData) { action ->
                if(action == ScreenActionType.CLOSE) {
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    SignUpActivity.getSignUpActivityIntent(this)
                }
            }
        dialog.show(supportFragmentManager, DIALOG_TAG)
    }

    override fun showNotificationInvoicePayment(message: String?, action: Action) {
        val dialog = WasAppDialogFragment.newInstance(getNotificationPopupData(message)) { dialogAction ->
            if (dialogAction == ScreenActionType.OK) {
                MainTabActivity.navigateToMainTab(this, action)
            }
        }
        dialog.show(supportFragmentManager, DIALOG_TAG)
    }

    override fun showSyncError(msg: String?, code: Int) {
        // A message together with a code below 499 gets the server-400 title, for example code 404
        // with a message. Code 500 or a null message gets the generic title. Both dialogs retry by
        // calling startSync.
        if (code < 499 && msg != null) {
            WasAppDialogFragment.newInstance(
                this,
                R.string.Error_Splash_Server_400_Title,
                R.string.Error_Splash_Text,
                R.string.Error_Splash_Btn,
                ScreenActionType.RETRY
            ) {
                startSync()
            }.show(supportFragmentManager, DIALOG_TAG)
        } else {
            WasAppDialogFragment.newInstance(
                this,
                R.string.Error_Splash_Title,
                R.string.Error_Splash_Text,
                R.string.Error_Splash_Btn,
                ScreenActionType.RETRY
            ) {
                startSync()
            }.show(supportFragmentManager, DIALOG_TAG)
        }
    }

    /**
     * Builds the common notification popup: a fixed title, the message as text (empty when null)
     * and two buttons that report OK and CLOSE to the dialog callbacks above.
     */
    private fun getNotificationPopupData(message: String?): WasAppPopupData {
        val viewComponents = listOf(
            ViewComponent.ButtonViewComponent(
                title = getString(R.string.bekijk),
                action = Action(type = ScreenActionType.OK)
            ),
            ViewComponent.ButtonViewComponent(
                title = getString(R.string.sluiten),
                action = Action(type = ScreenActionType.CLOSE)
            )
        )
        return WasAppPopupData(
            title = getString(R.string.notification),
            text = message ?: "",
            buttons = viewComponents
        )
    }

    /*
   * Google Play Service
   */
    fun checkPlayServices(): Boolean {
        // The method returns true only when Play Services reports SUCCESS. A user-resolvable
        // problem shows Google's own error dialog with the request code below. An unresolvable one
        // finishes the activity, and in both failure cases false is returned.
        val apiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(this)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                    ?.show()
            } else {
                Timber.i("This device is not supported.")
                finish()
            }
            return false
        }
        return true
    }

    /**
     * called from fragments so they can set their title in the actionbar
     */
    override fun onFragmentInteraction(title: String, displayHomeUpEnable: Boolean) {
        // Fragments call this to set the action bar title and the up button. It does nothing when
        // the theme provides no action bar.
        if(supportActionBar != null) {
            supportActionBar!!.apply {
                this.setTitle(title)
                setHomeButtonEnabled(displayHomeUpEnable)
                setDisplayHomeAsUpEnabled(displayHomeUpEnable) // show back button
            }
        }
    }

    /*
   * HELPERS
   */
    fun isServiceRunning(serviceName: String): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for every running service the system reports. The match is an exact
        // comparison with the fully qualified class name.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceName == service.service.className) {
                return true
            }
        }
        return false
    }

    fun getErrorString(t: Throwable?): String {
        // A throwable that is not an HttpException fails the cast and is caught below, so the
        // caller gets an empty string.
        try {
            val err = t as HttpException?
            if (err != null && err.response() != null && err.response()!!.errorBody() != null) {
                // In OkHttp the error body can be read only once, so a second call for the same
                // exception cannot parse it again. The parsed error is given the HTTP status code
                // before its message is returned.
                val mError = Gson().fromJson(
                    err.response()!!.errorBody()!!.string(),
                    ErrorResponse::class.java
                )
                if (mError != null) {
                    mError.code = err.code()
                    return mError.message
                }
            }
        } catch (e: Exception) {
            Timber.e(e.toString())
        }
        // An empty string is the result for null input, a missing body, JSON that parses to null,
        // or any exception.
        return ""
    }

    fun startSettingsActivity(id: Long) {
        startSettingsActivity.launch(SettingsActivity.getSettingsActivityIntent(this, id))
    }

    fun startSync() {
        // A sync is started only for a user ID above zero, so the retry buttons in showSyncError
        // do nothing until the user is known.
        if(mAppPreferences.getUserID() > 0) {
            SyncService.startSyncService(this, SyncService.ALL)
        }
    }

    companion object {
        /**
         * Every dialog in this class is shown under this one tag, which is also the name the event
         * handlers pop from the back stack.
         */
        private const val DIALOG_TAG = "wasAppDialog"

        /**
         * This is the request code handed to the Play Services error dialog.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

        init {
            // This runs once when the class is loaded, before any subclass instance exists, so
            // vector drawables from resources are enabled app-wide on older platform versions.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
