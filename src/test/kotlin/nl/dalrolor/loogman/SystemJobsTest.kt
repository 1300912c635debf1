/*
 * Exercises the app's system-facing paths on Robolectric: the in-app web view and its JavaScript
 * bridge, push messages and token changes, server action links, pull-to-refresh sync, and session
 * renewal or loss. The helpers drive the app from outside. push starts MyGcmIntentService with a
 * message or a token, the host's backend gets vouchers, failures or token changes, and hasVoucher
 * and webView read the app's state back. Most checks poll with host.settle until a condition holds
 * and print host.screen() when it never does. Every test also fails if the main thread throws an
 * uncaught exception.
 */
package nl.dalrolor.loogman

import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import nl.dalrolor.loogman.backend.BackendStandIn
import nl.dalrolor.loogman.data.SyncService
import nl.dalrolor.loogman.gcm.MyGcmIntentService
import nl.dalrolor.loogman.ui.WebAppInterface
import nl.dalrolor.loogman.ui.base.BaseActivity
import nl.dalrolor.loogman.ui.base.WasAppWebViewFragment
import nl.dalrolor.loogman.ui.history.HistoryActivity
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.main.spending.WasactiesDetailActivity
import nl.dalrolor.loogman.ui.pay.LoogmanPayActivity
import nl.dalrolor.loogman.ui.signup.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The web view and its page's bridge, push messages, server actions, background sync, session upkeep. */
@RunWith(RobolectricTestRunner::class)
class SystemJobsTest {
    @get:Rule
    val host = AppHost()

    /**
     * Collects what the main thread throws uncaught during a test, and noCrash asserts that it
     * stays empty.
     */
    private val crashes = mutableListOf<Throwable>()
    private var handler: Thread.UncaughtExceptionHandler? = null

    /** The app must not crash: what its main thread throws uncaught fails the test. */
    @Before
    fun watchForCrashes() {
        // Keeps the previous handler so that noCrash can put it back.
        handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
    }

    @After
    fun noCrash() {
        // The handler is restored before the assert, so a failing test does not leave the
        // collecting handler installed for later tests.
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
    }


    /**
     * A getter, so it looks the user up again on each use; `!!` fails if the backend has no such
     * user.
     */
    private val jan get() = host.backend.user("jan@example.com")!!

    /** Plays the push service: hands the app's messaging service a data message, or with [token] a new token. */
    private fun push(vararg data: Pair<String, String>, token: String? = null) {
        // With a token the intent's action is the NEW_TOKEN action; without one the action and the
        // "token" extra are null and only the data pairs are set. setClassName sends the intent
        // straight to MyGcmIntentService.
        host.app.startService(Intent(token?.let { "com.google.firebase.messaging.NEW_TOKEN" }).setClassName(host.app, MyGcmIntentService::class.java.name)
            .putExtra("token", token).apply { data.forEach { putExtra(it.first, it.second) } })
    }

    private fun openMain(): MainTabActivity {
        host.loginAs("jan@example.com")
        host.launch()
        return host.await(MainTabActivity::class.java)
    }

    /**
     * This only changes the backend; the app sees voucher 3 after one of its syncs.
     */
    private fun newVoucher() = host.backend.users.getValue(jan.id).vouchers.add(BackendStandIn.Voucher(3, "LGM0000000003"))

    /**
     * This reads the local repository of the current top activity, so it fails if that activity is
     * not a BaseActivity.
     */
    private fun hasVoucher(id: Long = 3) = (host.activity as BaseActivity).mWasactiesRepo.queryById(id) != null

    /**
     * Returns null when the top activity is not an AppCompatActivity, holds no
     * WasAppWebViewFragment, or the fragment has no view yet.
     */
    private fun webView(): WebView? = (host.activity as? AppCompatActivity)?.supportFragmentManager?.fragments
        ?.filterIsInstance<WasAppWebViewFragment>()?.firstOrNull()?.view?.findViewById(R.id.webView)

    /** A push about a page while the app is open; its "view" opens the page in the app. */
    private fun openPage(type: String, auth: Boolean): WebView {
        // The flag travels as the string "true" or "false", like every other push field.
        push("type" to type, "message" to "Bekijk je acties", "external_url" to PAGE, "authentication_required" to "$auth")
        host.awaitText("Bekijk je acties")
        host.click(host.app.getString(R.string.bekijk))
        check(host.settle { webView() != null }) { host.screen() }
        return webView()!!
    }

    /** Taps the view [id] of the top window that has one. */
    private fun click(id: Int) = host.view(id).performClick()

    // ---------------------------------------------------------------- web view

    @Test
    fun inAppWebsiteOpensWithTheAppsHeadersAndItsPageRefreshesTheData() {
        openMain()
        val web = shadowOf(openPage("in-app-website", auth = true))
        // With auth = true the page is loaded with an auth-token header equal to the token the
        // backend holds for jan.
        assertEquals(PAGE, web.lastLoadedUrl)
        assertEquals(jan.authToken, web.lastAdditionalHttpHeaders["auth-token"])
        // the page's script, after new vouchers came: refresh them and close
        newVoucher()
        (web.getJavascriptInterface("Android") as WebAppInterface).refreshData("saving-spending")
        check(host.settle { webView() == null && hasVoucher() }) { host.screen() }
    }

    @Test
    fun pageSharesDownloadsFollowsAppLinksAndClosesItself() {
        openMain()
        val webView = openPage("website", auth = false)
        val web = shadowOf(webView)
        // A "website" push without authentication loads the page with no extra headers.
        assertTrue(web.lastAdditionalHttpHeaders.isNullOrEmpty())
        val bridge = web.getJavascriptInterface("Android") as WebAppInterface
        val started = shadowOf(host.app)
        bridge.nativeShare("Loogman", "Kijk eens", "https://www.app-site.example")
        // Sharing starts a chooser; the wrapped intent's text is the text and the URL joined by a
        // space, without the title.
        assertEquals("Kijk eens https://www.app-site.example", started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // each refresh type starts its sync; an unknown one none
        bridge.refreshData("all")
        bridge.refreshData("user-status-page")
        bridge.closeWebView()
        bridge.refreshData("else")
        // The sequence drains started services in order until nextStartedService returns null.
        // Only the part after the last dot of each action is kept, so an action ending in
        // ".SYNC_ALL" becomes "SYNC_ALL".
        assertEquals(listOf("SYNC_ALL", "SYNC_USER_STATUS", "SYNC_USER_STATUS"), generateSequence { started.nextStartedService }.map { it.action!!.substringAfterLast('.') }.toList())

        // The content disposition names factuur.pdf, and that name must become the download
        // request's title.
        web.downloadListener.onDownloadStart("$PAGE/factuur", "WebView", "attachment; filename=factuur.pdf", "application/pdf", 10)
        val download = shadowOf(host.app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Request ids 0 to 3 are scanned, and exactly one enqueued request must be found.
        assertEquals("factuur.pdf", (0L..3L).mapNotNull { download.getRequest(it) }.single().let { shadowOf(it).title })
        assertEquals(host.app.getString(R.string.buble_download_text), ShadowToast.getTextOfLatestToast())

        assertTrue(web.webViewClient.shouldOverrideUrlLoading(webView, request("wasapp://close")))
        check(host.settle { webView() == null }) { "the page stays open" }
        // an app link in a page enters the app again: here the status tab
        assertTrue(shadowOf(openPage("website", auth = false)).webViewClient.shouldOverrideUrlLoading(webView(), request(BackendStandIn.APP_LINK + "action/status")))
        // The status tab is index 2 of the main view pager.
        check(host.settle { (host.activity as? MainTabActivity)?.findViewById<ViewPager>(R.id.view_pager)?.currentItem == 2 }) { host.screen() }
    }

    /**
     * A minimal main-frame GET with a gesture, so the test can call shouldOverrideUrlLoading
     * directly with a URL of its choice.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    // ---------------------------------------------------------------- push messages

    @Test
    fun pushWhileTheAppIsOpenRefreshesThenItsViewButtonOpensTheNewVoucher() {
        openMain()
        newVoucher()
        // The id "3" matches the voucher just added by newVoucher, so the detail screen has a
        // voucher to open.
        push("type" to "wasactie", "message" to "Je hebt een nieuwe wasbeurt", "id" to "3")
        host.awaitText("Je hebt een nieuwe wasbeurt")
        host.click(host.app.getString(R.string.bekijk))
        host.await(WasactiesDetailActivity::class.java)
    }

    /** The notification that a push shows while the app is away. */
    private fun trayNotification(): Notification {
        val notifications = shadowOf(host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // This waits until a notification on the DEFAULT channel exists; single then fails if more
        // than one is posted.
        check(host.settle { notifications.allNotifications.any { it.channelId == MyGcmIntentService.DEFAULT } }) { "no notification" }
        return notifications.allNotifications.single { it.channelId == MyGcmIntentService.DEFAULT }
    }

    @Test
    fun pushWhileAwayIsANotificationThatOpensItsScreenAndANewTokenLogsOut() {
        // The user is logged in but nothing is launched, so the push arrives while no screen is
        // open.
        host.loginAs("jan@example.com")
        push("type" to "transactie", "message" to "Je hebt 20 punten gespaard")
        val notification = trayNotification()
        assertEquals("Je hebt 20 punten gespaard", shadowOf(notification).contentText)
        // A "transactie" notification opens the history screen.
        notification.contentIntent.send()
        host.await(HistoryActivity::class.java)

        // the same token again keeps the session; another one ends it
        push(token = host.prefs.token)
        // The predicate is always false, so settle waits a full second for any logout to happen
        // before the check.
        host.settle(1_000) { false }
        assertTrue(host.prefs.isLoggedIn)
        push(token = "een-ander-toestel")
        // A different token clears the stored user id, drops jan's token on the backend, and keeps
        // the new token in prefs.
        check(host.settle { host.prefs.getUserID() <= 0L }) { "still logged in" }
        assertNull(jan.authToken)
        assertEquals("een-ander-toestel", host.prefs.token)
    }

    @Test
    fun websitePushTappedInTheTrayOpensItsPageWithoutAFixedHeading() {
        host.loginAs("jan@example.com")
        push("type" to "website", "message" to "Bekijk je acties", "external_url" to PAGE)
        trayNotification().contentIntent.send()
        check(host.settle { webView() != null }) { host.screen() }
        assertEquals(PAGE, shadowOf(webView()).lastLoadedUrl)
        // When the page is opened from the tray, the general_terms string must appear nowhere on
        // screen.
        assertFalse(host.app.getString(R.string.general_terms) in host.texts())
    }

    // ---------------------------------------------------------------- server actions

    @Test
    fun serverActionLinkOpensThePayScreen() {
        host.loginAs("jan@example.com")
        // An action link given at launch goes straight to the pay screen, with no tab screen in
        // between.
        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse(BackendStandIn.APP_LINK + "action/pay")))
        host.await(LoogmanPayActivity::class.java)
    }

    @Test
    fun statusPagePopupActionShowsItsPopupOnce() {
        openMain()
        host.click(host.app.getString(R.string.status))
        // The explanation button exists only after the status page has loaded.
        check(host.settle { host.activity.findViewById<View>(R.id.explanation_button) != null }) { host.screen() }
        click(R.id.explanation_button)
        host.awaitText("Zo werkt je status")
        // Counting the texts catches the popup being shown twice.
        assertEquals(1, host.texts().count { it == "Zo werkt je status" })
        host.click("Sluiten")
        check(host.settle { "Zo werkt je status" !in host.texts() }) { host.screen() }
    }

    // ---------------------------------------------------------------- background sync

    @Test
    fun pullToRefreshAndTheRefreshButtonBringNewVouchers() {
        openMain()
        host.click(host.app.getString(R.string.wasacties))
        newVoucher()
        val refresher = host.activity.findViewById<SwipeRefreshLayout>(R.id.wasacties_refresher)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresher) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        check(host.settle { hasVoucher(3) }) { "no new voucher" }
        // A second voucher with id 2 must arrive through the refresh icon rather than the pull.
        host.backend.users.getValue(jan.id).vouchers.add(BackendStandIn.Voucher(2, "LGM0000000002"))
        click(R.id.refresh_icon_view)
        check(host.settle { hasVoucher(2) }) { "no new voucher" }
    }

    // ---------------------------------------------------------------- session upkeep

    @Test
    fun expiredTokenIsRefreshedAndTheCallsRetried() {
        host.loginAs("jan@example.com")
        val old = host.prefs.authToken
        // The stored token becomes stale, so the first calls after launch must renew it and be
        // retried.
        host.backend.expireToken(jan.id)
        host.launch()
        host.await(MainTabActivity::class.java)
        // Renewal is done when prefs hold a token that differs from the old one and equals the
        // backend's current one.
        check(host.settle { host.prefs.authToken != old && host.prefs.authToken == jan.authToken }) { "token not refreshed" }
        // This text appears only after the retried calls have brought data.
        host.awaitText("Wasbeurt Basic")
    }

    @Test
    fun aSyncTheServerFailsOffersToTryAgain() {
        openMain()
        host.awaitText("Wasbeurt Basic")
        // Only the next backend reply fails, with status 500, and the full sync started next
        // receives it.
        host.backend.failNext(500)
        SyncService.startSyncService(host.activity, SyncService.ALL)
        host.awaitText(host.app.getString(R.string.Error_Splash_Title))
    }

    @Test
    fun serverMessageShowsAPopupAndABlockedOrEndedSessionLogsOut() {
        openMain()
        // The next reply carries status 222, and the refresh must end in a popup with the text
        // checked below.
        host.backend.failNext(222)
        click(R.id.refresh_icon_view)
        host.awaitText("Er ging iets mis, probeer het later opnieuw")
        click(R.id.dialog_close_button)

        // Once jan is blocked, a refresh shows the general error popup. The stored user id is
        // already cleared before the popup is closed, and closing it leads to sign-up.
        host.backend.block(jan.id)
        click(R.id.refresh_icon_view)
        host.awaitText(host.app.getString(R.string.app_error_general_text))
        assertTrue(host.prefs.getUserID() <= 0)
        click(R.id.dialog_close_button)
        host.await(SignUpActivity::class.java)

        // a refresh token the server no longer knows ends the session the same way
        host.backend.users.getValue(jan.id).blocked = false
        host.loginAs("jan@example.com")
        host.backend.expireToken(jan.id)
        host.backend.users.getValue(jan.id).refreshToken = null
        host.launch()
        host.awaitText(host.app.getString(R.string.app_error_general_text))
        assertTrue(host.prefs.getUserID() <= 0)
    }

    companion object {
        /**
         * Used as the pushed external_url and as the base of the download URL.
         */
        const val PAGE = "https://www.app-site.example/acties"
    }
}
