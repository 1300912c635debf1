/*
 * Hosts the app's main screen: a three-tab bottom bar over a pager that cannot be swiped, plus a
 * toolbar with title, avatar, login text and a refresh icon. The activity is the view for
 * MainTabPresenter. Tab events go to the presenter as tab constants, and the presenter calls back
 * to set the title, pager page, badges, refresh spinner, avatar and error dialogs. Launch intents,
 * on first creation and through onNewIntent, pass through processIntent. It maps the type extra to
 * a ScreenActionType and opens the matching screen, web fragment, browser or terms, then shows any
 * attached popup and order screen. The companion's navigateToMainTab overloads build those
 * intents, and ContentRefresher observes the lifecycle from onCreate until onDestroy.
 */
package nl.dalrolor.loogman.ui.main

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.add

import com.google.android.material.snackbar.Snackbar
import com.roughike.bottombar.OnTabReselectListener
import com.roughike.bottombar.OnTabSelectListener
import com.squareup.picasso.Picasso
import android.transition.Fade
import android.transition.TransitionManager

import dagger.hilt.android.AndroidEntryPoint

import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

import javax.inject.Inject

import nl.dalrolor.loogman.Consts.INTENT_ACTION
import nl.dalrolor.loogman.Consts.INTENT_AUTH_REQUIRED
import nl.dalrolor.loogman.Consts.INTENT_ID
import nl.dalrolor.loogman.Consts.INTENT_MSG
import nl.dalrolor.loogman.Consts.INTENT_ORDER_SCREEN_DATA
import nl.dalrolor.loogman.Consts.INTENT_PUSH_MODEL
import nl.dalrolor.loogman.Consts.INTENT_TITLE
import nl.dalrolor.loogman.Consts.INTENT_TYPE
import nl.dalrolor.loogman.Consts.INTENT_URL
import nl.dalrolor.loogman.Consts.INTENT_WASAPP_POPUP_MODEL
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.SyncService
import nl.dalrolor.loogman.data.event.PushEvent
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.SavingItem
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.WasactiesItem
import nl.dalrolor.loogman.data.model.pay.OrderScreenData
import nl.dalrolor.loogman.data.model.toPushEvent
import nl.dalrolor.loogman.data.model.toStringValue
import nl.dalrolor.loogman.data.refresher.ContentRefresher
import nl.dalrolor.loogman.databinding.ActivityMainTabBinding
import nl.dalrolor.loogman.ui.PayInfoActivity
import nl.dalrolor.loogman.ui.base.BaseLoogmanListAdapter
import nl.dalrolor.loogman.ui.base.WasAppWebViewFragment
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogFragmentV2
import nl.dalrolor.loogman.ui.invoicePayments.PaymentsActivity
import nl.dalrolor.loogman.ui.main.MainTabPresenter.Companion.TAB_SPAREN
import nl.dalrolor.loogman.ui.main.MainTabPresenter.Companion.TAB_STATUS
import nl.dalrolor.loogman.ui.main.MainTabPresenter.Companion.TAB_WASACTIES
import nl.dalrolor.loogman.ui.main.contact.ContactActivity
import nl.dalrolor.loogman.ui.main.info.InfoFragment
import nl.dalrolor.loogman.ui.main.saving.SparenDetailActivity
import nl.dalrolor.loogman.ui.main.spending.WasactiesDetailActivity
import nl.dalrolor.loogman.ui.main.tabs.FadePageTransformer
import nl.dalrolor.loogman.ui.main.tabs.adapter.BottomFragmentPagerAdapter
import nl.dalrolor.loogman.ui.pay.LoogmanPayActivity
import nl.dalrolor.loogman.ui.signup.SignUpActivity
import nl.dalrolor.loogman.ui.terms.v2.TermsActivity

import timber.log.Timber

/**
 * Implements the bottom bar select and reselect listeners, the list item click listener and the
 * preference change listener, so all of those callbacks arrive directly on this activity.
 */
@AndroidEntryPoint
class MainTabActivity : Hilt_MainTabActivity(), OnTabSelectListener, OnTabReselectListener,
    MainTabView, SharedPreferences.OnSharedPreferenceChangeListener, BaseLoogmanListAdapter.ItemClickListener {

    /**
     * Added as a lifecycle observer in onCreate and removed in onDestroy; startSync asks it to
     * refresh content.
     */
    @Inject
    lateinit var contentRefresher: ContentRefresher

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the activity is started. Both the pay screen and the order-completed screen return
     * here: RESULT_OK selects the wasacties tab, and any other result, including a cancel, selects
     * the sparen tab.
     */
    private val startPayForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        setTab(
            if (result.resultCode == Activity.RESULT_OK) R.id.tab_wasacties else R.id.tab_sparen
        )
    }

    /**
     * Set in onCreate; every view access goes through ?. so a call before inflation does nothing
     * instead of throwing.
     */
    private var binding: ActivityMainTabBinding? = null
    @Inject
    lateinit var mPicasso: Picasso
    private var bottomFragmentPagerAdapter: BottomFragmentPagerAdapter? = null
    @Inject
    lateinit var mMainTabPresenter: MainTabPresenter

    /**
     * Assigned only inside requireNotificationPermission, on API levels above S_V2 when
     * notifications are off; in every other case it stays uninitialised.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Lazy, so getSystemService runs on first use, when the context is already attached.
     */
    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Order matters here: views are inflated and wired first, the presenter is attached next, and
     * only then is the launch intent processed, because that processing drives tabs and the
     * presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainTabBinding.inflate(layoutInflater)
        val layout = binding?.root
        setSupportActionBar(binding?.toolbar)
        // Paired with the unregister call in onDestroy; it lets avatar URL changes reach
        // onSharedPreferenceChanged while the activity exists.
        mAppPreferences.prefs.registerOnSharedPreferenceChangeListener(this)
        // initViews already selects the sparen tab, which reaches the presenter before attachView
        // below.
        initViews()
        binding?.infoBtn?.setOnClickListener { onInfoBtnClicked() }
        binding?.loginTv?.setOnClickListener { onLoginClicked() }
        binding?.avatarImgLayout?.setOnClickListener { onAvatarClick() }
        binding?.refreshIconView?.setOnClickListener { onRefreshClicked() }
        // The listeners above were set on binding views before the root is attached; that works
        // because the binding holds the view references from inflation.
        setContentView(layout)
        // Matches the sparen tab that initViews selected, so the title and pager agree on the
        // first frame.
        updateToolBarTitle(TAB_SPAREN)

        // The presenter is told whether SyncService is already running, so its first state can
        // reflect a sync in progress.
        mMainTabPresenter.attachView(this, SyncService.isRunning(this))
        // Runs during onCreate, which is still early enough for the registerForActivityResult call
        // inside it.
        requireNotificationPermission()
        lifecycle.addObserver(contentRefresher)
        // Skipped when the activity is recreated from saved state, so a rotation does not replay
        // the launch navigation; later intents arrive through onNewIntent.
        if (savedInstanceState == null) processIntent(intent)
    }

    private fun initViews() {
        binding?.run {
            // With three pages, a limit of 2 keeps every tab page alive, so switching tabs does
            // not rebuild fragments.
            viewPager.offscreenPageLimit = 2
            // Swiping is off; only the bottom bar and the navigate methods change the page.
            viewPager.setPagingEnabled(false)
            bottomNavigationBar.setOnTabSelectListener(this@MainTabActivity)
            bottomFragmentPagerAdapter = BottomFragmentPagerAdapter(supportFragmentManager)
            viewPager.requestTransparentRegion(viewPager)
            viewPager.adapter = bottomFragmentPagerAdapter
            // The true argument asks the pager to draw pages in reverse order while
            // FadePageTransformer animates the change.
            viewPager.setPageTransformer(true, FadePageTransformer())
        }

        // Called directly rather than through the bar, so the sparen badge is cleared and the
        // presenter learns the starting tab.
        onTabSelected(R.id.tab_sparen)
    }

    private fun onInfoBtnClicked() {
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is tagged with its class name, and addToBackStack lets back return to the
        // tab content.
        transaction.replace(
            R.id.main_container,
            InfoFragment.newInstance(
                R.string.info_title,
                R.string.info_text,
                R.string.klanten_service_title,
                R.string.klanten_service_descr,
                R.string.contact
            ),
            InfoFragment::class.java.name,
        )
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_left)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun onLoginClicked() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        SignUpActivity.getSignUpActivityIntent(this)
    }

    private fun onAvatarClick() {
        // Passes -1 as the id; navigateToSettings passes the id from the launch intent instead.
        startSettingsActivity(-1)
    }

    private fun onRefreshClicked() {
        // Taps are ignored while SyncService runs, so a manual refresh never overlaps a running
        // sync.
        if (!SyncService.isRunning(this)) {
            mMainTabPresenter.refreshData()
        }
    }

    override fun showTerms() {
        // Finishing first removes this activity from the stack, so back from the terms screen does
        // not return here.
        finish()
        TermsActivity.launchTerms(this)
    }

    override fun navigateToPayScreen() {
        // Goes through startPayForResult so the pay result decides which tab is shown afterwards.
        startPayForResult.launch(LoogmanPayActivity.getPayActivityIntent(this))
    }

    override fun onResume() {
        super.onResume()
        // Item clicks hide the bottom bar before opening a detail screen; it fades back in here
        // when the user returns.
        onAnimateBottomBar(true, View.VISIBLE)
        // Runs on every resume, not only the first, so data changed in another screen is reloaded.
        mMainTabPresenter.loadData()
    }

    /**
     * Undoes the onCreate registrations before super, so the presenter and the listeners stop
     * calling into a dying view.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(contentRefresher)
        mMainTabPresenter.detachView()
        mAppPreferences.prefs.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onAddedToHistory() {
    }

    override fun showProgress() {
        // Spins the refresh icon one full turn about its own centre every 1000 ms at constant
        // speed, without stopping; hideProgress ends it.
        val animation: Animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 1000
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.INFINITE
        animation.interpolator = LinearInterpolator()
        binding?.refreshIconView?.startAnimation(animation)
    }

    override fun onSpendingItemClicked(view: View, item: WasactiesItem.ListItem) {
        // The bar is faded out before the detail screen starts; onResume restores it.
        onAnimateBottomBar(true, View.GONE)
        val intent = Intent(this@MainTabActivity, WasactiesDetailActivity::class.java)
        // The detail screen receives the item id under the companion's ID key.
        intent.putExtra(ID, item.id)
        Timber.d("spending id '%s'", item.id)
        val options = ActivityOptionsCompat.makeBasic()
        startActivity(intent, options.toBundle())
    }

    override fun onSavingsItemClicked(view: View, item: SavingItem) {
        onAnimateBottomBar(true, View.GONE)
        val intent = Intent(this@MainTabActivity, SparenDetailActivity::class.java)
        intent.putExtra(ID, item.id)
        val options = ActivityOptionsCompat.makeBasic()
        startActivity(intent, options.toBundle())
    }


    override fun hideProgress() {
        // Clears the rotation that showProgress started; refresh_icon_view is the same view that
        // the binding exposes as refreshIconView.
        findViewById<View>(R.id.refresh_icon_view).clearAnimation()
    }

    override fun onTabSelected(@IdRes tabId: Int) {
        // The badge is removed only on a fresh selection; onTabReSelected leaves badges alone.
        binding?.bottomNavigationBar?.getTabWithId(tabId)?.removeBadge()
        setTab(tabId)
    }

    override fun onTabReSelected(@IdRes tabId: Int) {
        setTab(tabId)
    }

    /**
     * Translates bottom bar resource ids into the presenter's tab constants; any other id is
     * ignored.
     */
    private fun setTab(@IdRes tabId: Int) {
        if (tabId == R.id.tab_sparen) {
            mMainTabPresenter.onTabSelected(TAB_SPAREN)
        } else if (tabId == R.id.tab_wasacties) {
            mMainTabPresenter.onTabSelected(TAB_WASACTIES)
        } else if (tabId == R.id.tab_status) {
            mMainTabPresenter.onTabSelected(TAB_STATUS)
        }
    }

    override fun onTabClicked(tabId: Int) {
        // Here tabId is a position, not a resource id, and it is passed to selectTabAtPosition.
        binding?.bottomNavigationBar?.selectTabAtPosition(tabId)
    }

    override fun onAnimateBottomBar(animate: Boolean, visibility: Int) {
        if (animate) {
            // A delayed transition on animContainer makes the visibility change below fade over
            // 400 ms; with animate false the bar changes at once.
            TransitionManager.beginDelayedTransition(binding?.animContainer, Fade().setDuration(400))
        }
        binding?.bottomNavigationBar?.visibility = visibility
    }

    override fun updateBadgeView(savingPoints: Int, spendingPoints: Int) {
        // The tab constants double as bar positions. A count above zero sets the badge, and zero
        // or less removes it: savingPoints 3 with spendingPoints 0 gives a sparen badge of 3 and
        // no wasacties badge.
        if (savingPoints > 0) {
            binding?.bottomNavigationBar?.getTabAtPosition(TAB_SPAREN)?.setBadgeCount(savingPoints)
        } else {
            binding?.bottomNavigationBar?.getTabAtPosition(TAB_SPAREN)?.removeBadge()
        }
        if (spendingPoints > 0) {
            binding?.bottomNavigationBar?.getTabAtPosition(TAB_WASACTIES)?.setBadgeCount(spendingPoints)
        } else {
            binding?.bottomNavigationBar?.getTabAtPosition(TAB_WASACTIES)?.removeBadge()
        }
    }

    override fun updateToolBarTitle(tabId: Int) {
        // The tab constants are also the pager indices, so each branch sets both title and page;
        // an unknown value changes neither.
        when (tabId) {
            TAB_SPAREN -> {
                binding?.toolbarTitleTv?.text = getString(R.string.sparen)
                binding?.viewPager?.currentItem = TAB_SPAREN
            }

            TAB_WASACTIES -> {
                binding?.toolbarTitleTv?.text = getString(R.string.wasacties)
                binding?.viewPager?.currentItem = TAB_WASACTIES
            }

            TAB_STATUS -> {
                binding?.toolbarTitleTv?.text = getString(R.string.status)
                binding?.viewPager?.currentItem = TAB_STATUS
            }
        }
    }

    override fun showSyncError(msg: String?, code: Int) {
        val dialogFragment: DialogFragment
        // HTTP_UNAUTHORIZED is 401 and HTTP_FORBIDDEN is 403. A code below 401, such as 400, 0 or
        // negative, gets the 400-titled dialog with the server message, or the default text when
        // that message is empty. A code of 401 or 403 shows nothing. Any other code, such as 404
        // or 500, gets the generic dialog and ignores msg. Both dialogs retry through refreshData.
        if (code < HTTP_UNAUTHORIZED) {
            dialogFragment = WasAppDialogFragmentV2.newInstance(
                    getString(R.string.Error_Splash_Server_400_Title),
                    if (msg.isNullOrEmpty()) getString(R.string.Error_Splash_Text) else msg,
                    getString(R.string.Error_Splash_Btn),
                    ScreenActionType.RETRY,
                    { mMainTabPresenter.refreshData() }
            )
        } else if (code == HTTP_UNAUTHORIZED || code == HTTP_FORBIDDEN) {
            return
        } else {
            dialogFragment = WasAppDialogFragmentV2.newInstance(
                    getString(R.string.Error_Splash_Title),
                    getString(R.string.Error_Splash_Text),
                    getString(R.string.Error_Splash_Btn),
                    ScreenActionType.RETRY,
                    { mMainTabPresenter.refreshData() })
        }

        // Every dialog in this activity uses the same "wasAppDialog" tag.
        dialogFragment.show(supportFragmentManager, "wasAppDialog")
    }

    override fun startSync(isUserSync: Boolean) {
        // The spinner starts before the refresh so the user sees activity at once; hideProgress is
        // left to the presenter.
        showProgress()
        contentRefresher.refreshContent()
    }

    override fun updateAvaView(isLoginned: Boolean, avaUrl: String?) {
        // The avatar and the login text are exclusive: exactly one is visible.
        binding?.avatarImgView?.visibility = if (isLoginned) View.VISIBLE else View.GONE
        binding?.loginTv?.visibility = if (!isLoginned) View.VISIBLE else View.GONE
        // The placeholder is used when the URL is empty or the preferences say logged out, even if
        // isLoginned is true.
        if (TextUtils.isEmpty(avaUrl) || !mAppPreferences.isLoggedIn) {
            // The old image is cleared first, so a previous user's avatar does not linger while
            // Picasso loads.
            binding?.avatarImgView?.setImageDrawable(null)
            mPicasso.load(R.drawable.placeholder_ava)
                    .placeholder(R.color.primary_blue)
                    .into(binding?.avatarImgView)
        } else {
            binding?.avatarImgView?.setImageResource(R.drawable.placeholder_ava)
            mPicasso.load(avaUrl)
                    .placeholder(R.drawable.placeholder_ava)
                    .into(binding?.avatarImgView)
        }
    }

    override fun onPermissionGranted() {
        binding?.root?.run {
            Snackbar.make(this, R.string.permission_granted, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onPermissionRejected() {
        binding?.root?.run {
            val snackbar = Snackbar.make(this, R.string.you_need_map, Snackbar.LENGTH_LONG)
            // The action opens the system details screen for this app, where the permission can be
            // granted by hand.
            snackbar.setAction(R.string.settings) {
                showInstalledAppDetails(this@MainTabActivity, packageName)
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Only the avatar URL key matters; a null key, sent when preferences are cleared, is
        // ignored.
        if (key == "user_ava_url") {
            mMainTabPresenter.updateAvatar()
        }
    }

    override fun onPayVoucherClicked() {
        mMainTabPresenter.onPayVoucherClicked()
    }

    override fun onPayInfoClicked() {
        PayInfoActivity.launch(this)
    }

    override fun onShowAddLicenseDialog(wasAppPopupData: WasAppPopupData) {
        WasAppDialogFragmentV2.newInstance(wasAppPopupData)
                .show(supportFragmentManager, "wasAppDialog")
    }

    override fun showMessagePopUp(messageModel: WasAppPopupData) {
        WasAppDialogFragmentV2.newInstance(messageModel).show(supportFragmentManager, "wasAppDialog")
    }


    private fun processIntent(intent: Intent?) {
        intent?.let {
            // On API 33 and later the typed getParcelableExtra is used; older levels use the
            // untyped call with a safe cast, so a wrong type yields null.
            val popup: WasAppPopupData? = if (Build.VERSION.SDK_INT >= 33) it.getParcelableExtra(
                INTENT_WASAPP_POPUP_MODEL, WasAppPopupData::class.java
            ) else it.getParcelableExtra<Parcelable>(INTENT_WASAPP_POPUP_MODEL) as? WasAppPopupData

            // Type-based routing runs only for a non-empty type extra; the popup and order
            // handling below run in all cases.
            if (!TextUtils.isEmpty(it.getStringExtra(INTENT_TYPE))) {
                // -1 marks a missing id; the saving and spending branches treat any id of 0 or
                // less as not found.
                val id = it.getLongExtra(INTENT_ID, -1)
                it.getStringExtra(INTENT_TYPE)?.let { type ->
                    val actionType = ScreenActionType.fromValue(type)
                    when (actionType) {
                        ScreenActionType.SAVING -> navigateToSavings(id)
                        ScreenActionType.SPENDING -> navigateToSpending(id)
                        ScreenActionType.STATUS -> navigateToStatus()
                        ScreenActionType.PAY -> navigateToPayScreen()
                        ScreenActionType.CONTACT -> startContactActivity.launch(ContactActivity.contactActivityIntent(this))
                        // The intent id is forwarded to the settings screen, but only when logged
                        // in.
                        ScreenActionType.PROFILE -> navigateToSettings(id)
                        ScreenActionType.TRANSACTION -> navigateToTransactions()

                        ScreenActionType.LOGIN -> {
                            Timber.d("${ScreenActionType.LOGIN}")
                        }

                        ScreenActionType.WEB -> {
                            // Only the URL is taken from the intent; the title and auth flag keep
                            // their defaults of "" and false.
                            onUrlAvailable(it.getStringExtra(INTENT_URL))
                        }

                        ScreenActionType.IN_APP_WEBSITE -> {
                            // The status tab is selected first, so it is the content under the web
                            // fragment added by onUrlAvailable.
                            navigateToStatus()
                            val wasAppPushModel: PushEvent? = if (Build.VERSION.SDK_INT >= 33) it.getParcelableExtra(INTENT_PUSH_MODEL, PushEvent::class.java)
                            else it.getParcelableExtra<Parcelable>(INTENT_PUSH_MODEL) as? PushEvent
                            // Unless the intent carries the same popup, which is shown below.
                            wasAppPushModel?.popup?.takeIf { it != popup }?.let { popup ->
                                WasAppDialogFragmentV2.newInstance(popup)
                                    .show(supportFragmentManager, "wasAppDialog")
                            }
                            // The push message becomes the web page title, and a null auth flag
                            // counts as false.
                            onUrlAvailable(wasAppPushModel?.url, wasAppPushModel?.message, wasAppPushModel?.authRequired)
                        }

                        ScreenActionType.REDIRECT -> {
                            redirectToBrowser(it.getStringExtra(INTENT_URL))
                        }

                        // All four terms kinds share one path; the action type tells TermsActivity
                        // which terms to show.
                        ScreenActionType.GENERAL_TERMS, ScreenActionType.PRIVACY_TERMS, ScreenActionType.PROMO_TERMS, ScreenActionType.INVOICE_PAYMENT_TERMS -> {
                            navigateToTerms(actionType)
                        }

                        ScreenActionType.INVOICE_PAYMENT_INFO, ScreenActionType.INVOICE_PAYMENT_SIGN_UP, ScreenActionType.INVOICE_PAYMENT_CANCEL,
                        ScreenActionType.INVOICE_PAYMENT_CANCEL_REQUEST, ScreenActionType.INVOICE_PAYMENT_TEST, ScreenActionType.INVOICE_PAYMENT -> {
                            // The whole intent is passed because the payments path reads its own
                            // popup and action extras.
                            navigateToPayments(it, actionType)
                        }

                        // The popup is shown below, as for every intent that carries one.
                        ScreenActionType.POP_UP -> Unit

                        ScreenActionType.ALL -> {
                            Timber.d("all")
                        }

                        else -> {
                            Timber.d("$actionType is not processed")
                        }
                    }
                }
            }
            // Shown for any intent carrying a popup, with or without a type, after the type-based
            // navigation above.
            if (popup != null) {
                WasAppDialogFragmentV2.newInstance(popup)
                    .show(supportFragmentManager, "wasAppDialog")
            }

            // Checked on every intent, typed or not, so an order screen can open on top of any
            // navigation above.
            handleOrderIntent(it)
            // Only the data URI is cleared; extras stay on the intent.
            it.data = null
        }
    }

    private fun handleOrderIntent(it: Intent) {
        val parcelableOrderData: OrderScreenData? = if (Build.VERSION.SDK_INT >= 33) it.getParcelableExtra(INTENT_ORDER_SCREEN_DATA, OrderScreenData::class.java)
        else it.getParcelableExtra<Parcelable>(INTENT_ORDER_SCREEN_DATA) as? OrderScreenData
        // With order data present, the pay activity opens in order-completed mode through
        // startPayForResult, so its result picks the tab.
        if (parcelableOrderData != null) {
            val orderScreenData: OrderScreenData = (if (Build.VERSION.SDK_INT >= 33) it.getParcelableExtra(INTENT_ORDER_SCREEN_DATA, OrderScreenData::class.java)
            else it.getParcelableExtra<Parcelable>(INTENT_ORDER_SCREEN_DATA) as? OrderScreenData)!!
            startPayForResult.launch(LoogmanPayActivity.orderCompletedIntent(this, orderScreenData))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The companion's CLEAR_TOP and SINGLE_TOP flags deliver intents to an existing instance
        // here; the new intent is processed directly, while getIntent still returns the original.
        processIntent(intent)
    }

    /**
     * A null URL does nothing. A null title becomes "", and a null auth flag becomes false.
     */
    private fun onUrlAvailable(url: String?, title: String? = "", authRequired: Boolean? = false) {
        url?.let {
            val fragmentArgs = Bundle()
            fragmentArgs.putString("url", it)
            fragmentArgs.putString("title", title ?: "")
            fragmentArgs.putBoolean("auth_required", authRequired == true)
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // Reordering lets the fragment manager optimise this transaction with others that are
            // pending.
            fragmentTransaction.setReorderingAllowed(true)
            // Uses add rather than replace, so the web fragment stacks over the container's
            // content and back removes it under the "WEBVIEW" entry.
            fragmentTransaction.add<WasAppWebViewFragment>(R.id.main_container, args = fragmentArgs)
            fragmentTransaction.addToBackStack("WEBVIEW")
            fragmentTransaction.commit()
        }
    }

    private fun redirectToBrowser(redirectUrl: String?) {
        redirectUrl?.let {
            // A null URL is skipped. If no app can open the URL, the error is logged and nothing
            // is shown to the user.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(it)
                startActivity(intent)
            } catch (error: ActivityNotFoundException) {
                Timber.e(error)
            }
        }
    }

    private fun navigateToStatus() {
        // Selecting the bar position is followed by setting the pager, title and presenter
        // directly, so the screen changes without relying on the bar's callback.
        binding?.bottomNavigationBar?.selectTabAtPosition(TAB_STATUS)
        binding?.viewPager?.currentItem = TAB_STATUS
        updateToolBarTitle(TAB_STATUS)
        mMainTabPresenter.onTabSelected(TAB_STATUS)
    }


    private fun navigateToSpending(id: Long) {
        Timber.d("spending id: '%s", id)
        // The safe cast means an item that is not a ListItem counts as not found.
        val spendingItem = mWasactiesRepo.queryById(id) as? WasactiesItem.ListItem
        // An id of 0 or less, including the -1 default, or a missing item, falls back to the
        // wasacties tab.
        if (id > 0 && spendingItem != null) {
            WasactiesDetailActivity.navigateBySpending(this, spendingItem.id)
        } else {
            Timber.d("spending id:'%s' was not found", id)
            // setDefaultTab marks the wasacties tab in the bar; the lines after it switch the
            // pager, title and presenter by hand.
            binding?.bottomNavigationBar?.setDefaultTab(R.id.tab_wasacties)
            binding?.viewPager?.currentItem = TAB_WASACTIES
            updateToolBarTitle(TAB_WASACTIES)
            mMainTabPresenter.onTabSelected(TAB_WASACTIES)
        }
    }

    private fun navigateToSavings(id: Long) {
        Timber.d("saving id: '%s'", id)
        val savingItem = mSavingsRepo.queryBySavingId(id)
        // A missing saving, or an id of 0 or less, falls back to the sparen tab, as in
        // navigateToSpending.
        if (id > 0 && savingItem != null) {
            SparenDetailActivity.navigateBySavingId(this, id)
        } else {
            Timber.d("saving id: '%s' was not found", id)
            binding?.bottomNavigationBar?.setDefaultTab(R.id.tab_sparen)
            binding?.viewPager?.currentItem = TAB_SPAREN
            updateToolBarTitle(TAB_SPAREN)
            mMainTabPresenter.onTabSelected(TAB_SPAREN)
        }
    }

    private fun navigateToTerms(actionType: ScreenActionType) {
        TermsActivity.launchTerms(this, actionType)
    }

    private fun navigateToPayments(intent: Intent, type: ScreenActionType) {
        // The same popup extra that processIntent shows is forwarded here to the payments screen.
        val wasAppPushModel: WasAppPopupData? = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(INTENT_WASAPP_POPUP_MODEL, WasAppPopupData::class.java)
        else intent.getParcelableExtra<Parcelable>(INTENT_WASAPP_POPUP_MODEL) as? WasAppPopupData
        val parcelableAction: Action? = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(INTENT_ACTION, Action::class.java)
        else intent.getParcelableExtra<Parcelable>(INTENT_ACTION) as? Action
        // Uses the action from the intent when present; otherwise a bare action built from the
        // type.
        val action = parcelableAction ?: Action(type)
        PaymentsActivity.launch(this, action, wasAppPushModel)
    }

    private fun navigateToTransactions() {
        // Transactions and settings share this rule: logged-in users get the screen, and everyone
        // else goes to login.
        if (mAppPreferences.isLoggedIn) {
            navigateToHistory()
        } else {
            onLoginClicked()
        }
    }

    private fun navigateToSettings(id: Long) {
        if (mAppPreferences.isLoggedIn) {
            startSettingsActivity(id)
        } else {
            onLoginClicked()
        }
    }

    override fun onBackPressed() {
        // The presenter decides; the default back behaviour runs only when it returns true.
        if (mMainTabPresenter.onBackPressed()) super.onBackPressed()
    }

    private fun requireNotificationPermission() {
        // Above S_V2 means API 33 or later, where POST_NOTIFICATIONS is a runtime permission. The
        // request is made only while notifications are disabled, and the answer is stored through
        // the presenter.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S_V2) {
            if (!notificationManager.areNotificationsEnabled()) {
                requestPermissionLauncher =
                    registerForActivityResult(
                        ActivityResultContracts.RequestPermission()
                    ) { isGranted ->
                        mMainTabPresenter.saveNotificationIsEnabled(isGranted)
                    }
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

    }

    companion object {
        /**
         * Extra key for the item id sent to the detail activities.
         */
        const val ID: String = "id"

        /**
         * Uri.fromParts with this scheme builds the package URI that the app details settings
         * screen expects.
         */
        private const val SCHEME = "package"
        private const val APP_PKG_NAME_21 = "com.android.settings.ApplicationPkgName"
        private const val APP_PKG_NAME_22 = "pkg"
        private const val APP_DETAILS_PACKAGE_NAME = "com.android.settings"
        private const val APP_DETAILS_CLASS_NAME = "com.android.settings.InstalledAppDetails"

        /**
         * Opens the main screen with no extras, so processIntent shows only the default tab.
         */
        fun navigateToMainTab(context: Context) {
            val intent = Intent(context, MainTabActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        fun navigateToMainTab(context: Context, pushType: String?) {
            val intent = Intent(context, MainTabActivity::class.java)
            // The type extra is added only when non-empty, because processIntent skips routing
            // without one.
            if (!TextUtils.isEmpty(pushType)) {
                intent.putExtra(INTENT_TYPE, pushType)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun navigateToMainTab(context: Context, action: Action? = null) {
            val intent = Intent(context, MainTabActivity::class.java)
            val pushType = action?.type?.toStringValue()
            if (!TextUtils.isEmpty(pushType)) {
                intent.putExtra(INTENT_TYPE, pushType)
                intent.putExtra(INTENT_URL, action?.url)
                intent.putExtra(INTENT_ID, action?.objectId)
                intent.putExtra(INTENT_TITLE, action?.title)
                intent.putExtra(INTENT_AUTH_REQUIRED, action?.authRequired)
                intent.putExtra(INTENT_WASAPP_POPUP_MODEL, action?.popup)
                // The push model is built from the same action, so the IN_APP_WEBSITE branch can
                // read its URL, message and auth flag.
                intent.putExtra(INTENT_PUSH_MODEL, action?.toPushEvent())
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        fun navigateToMainTab(
            context: Context,
            objectId: Long?,
            msg: String?,
            msgType: String?,
            requestAuth: Boolean = false,
            action: Action?,
            popup: WasAppPopupData?,
            pushEvent: PushEvent? = null,
            order: OrderScreenData? = null,
        ) {
            val intent = Intent(context, MainTabActivity::class.java)
            if (!TextUtils.isEmpty(msgType)) {
                intent.putExtra(INTENT_TYPE, msgType)
                intent.putExtra(INTENT_ID, objectId)
                intent.putExtra(INTENT_AUTH_REQUIRED, requestAuth)
                intent.putExtra(INTENT_MSG, msg)
                intent.putExtra(INTENT_PUSH_MODEL, pushEvent)
                // The action's URL wins; the push event's URL is used only when the action has
                // none.
                intent.putExtra(INTENT_URL, action?.url ?: pushEvent?.url)
            }
            // These three are put regardless of msgType, so a popup or order screen can be shown
            // without a type.
            intent.putExtra(INTENT_ACTION, action)
            // These extras are added regardless of msgType, so a popup or order screen can be
            // shown without a type.
            intent.putExtra(INTENT_WASAPP_POPUP_MODEL, popup)
            intent.putExtra(INTENT_ORDER_SCREEN_DATA, order)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun navigateToMainTab(
            context: Context,
            objectId: Long?,
            msg: String?,
            pushType: String?,
        ) {
            val intent = Intent(context, MainTabActivity::class.java)
            if (!TextUtils.isEmpty(pushType)) {
                intent.putExtra(INTENT_TYPE, pushType)
                intent.putExtra(INTENT_ID, objectId)
                intent.putExtra(INTENT_MSG, msg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        /**
         * The id is a non-null Long here, stored as the primitive long that processIntent reads
         * with getLongExtra.
         */
        fun navigateToMainTab(
            context: Context,
            objectId: Long,
            msg: String?,
            pushType: String?,
        ) {
            val intent = Intent(context, MainTabActivity::class.java)
            if (!TextUtils.isEmpty(pushType)) {
                intent.putExtra(INTENT_TYPE, pushType)
                intent.putExtra(INTENT_ID, objectId)
                intent.putExtra(INTENT_MSG, msg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        /**
         * Opens the system details screen for the given package through
         * ACTION_APPLICATION_DETAILS_SETTINGS and a package URI.
         */
        fun showInstalledAppDetails(context: Context, packageName: String?) {
            val intent = Intent()
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts(SCHEME, packageName, null)
            intent.setData(uri)
            context.startActivity(intent)
        }
    }
}
