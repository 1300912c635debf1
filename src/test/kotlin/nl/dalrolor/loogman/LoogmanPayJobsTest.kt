/*
 * Tests the pay flow that starts from the pay banner on MainTabActivity. The user picks a branch,
 * a product and a variant, then chooses a payment method on an overview page. Each test logs in
 * the same account, changes backend state (preferred branch, plates, a failing call) before or
 * during the flow, and checks the screens and what the backend recorded, such as its single order
 * and that order's request fields. tapPay, openPay and next chain so that every step waits for the
 * next screen's title before the following click.
 */
package nl.dalrolor.loogman

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import java.net.HttpURLConnection
import java.net.URL
import nl.dalrolor.loogman.ui.PayInfoActivity
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.pay.LoogmanPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Buying a wash with Loogman Pay and its information pages, from the saving tab's pay banner. */
@RunWith(RobolectricTestRunner::class)
class LoogmanPayJobsTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own AppHost and backend state.
     */
    @get:Rule
    val host = AppHost()

    private fun s(id: Int) = host.app.getString(id)

    /** Jan taps "pay" on the saving tab's Loogman Pay banner. */
    private fun tapPay() {
        host.loginAs("jan@example.com")
        host.launch()
        host.await(MainTabActivity::class.java)
        // tapPay stops after the click so callers choose what to wait for. openPay waits for
        // LoogmanPayActivity; the no-plates test expects a popup over MainTabActivity.
        host.click(s(R.string.loogman_pay_voucher_text))
    }

    private fun openPay() {
        tapPay()
        host.await(LoogmanPayActivity::class.java)
        // The branch list has loaded once this branch name is on screen.
        host.awaitText("Loogman Utrecht")
    }

    /** The shown view with [text] on the foreground activity. */
    private fun shown(text: String) = host.views(host.activity.window.decorView).first { it.isShown && it is TextView && it.text.toString() == text }

    /**
     * Waiting for the next screen's title makes a step that did not advance fail here.
     */
    private fun next(titleOfNextScreen: Int) {
        host.click(s(R.string.next))
        host.awaitText(s(titleOfNextScreen))
    }

    @Test
    fun buyAWashWithPointsFromThePayBanner() {
        openPay()
        host.click("Loogman Haarlem")
        next(R.string.loogman_pay_product_title)
        next(R.string.loogman_pay_product_variant_title)
        host.click("Wasbeurt Basic")
        next(R.string.loogman_pay_overview_title)
        // The overview lists the account's points. Tapping that line selects points as the payment
        // method before paying.
        host.awaitText("Je hebt 180 punten")
        host.click("Je hebt 180 punten")
        host.click("Betaal met punten")
        host.awaitText("Je Wasbeurt Basic staat bij je wasacties.")
        // single fails unless exactly one order was placed.
        val order = host.backend.orders.single().request
        // The request sends its ids as strings. Choosing the Haarlem branch, the preselected
        // product and variant, and points gives branch 2, product 1, variant 1 and payment method
        // 1.
        assertEquals(listOf("12-ABC-3", "2", "1", "1", "1"),
            listOf("license_plate", "branch_id", "product_id", "variant_id", "payment_method").map { order[it].asString })
        host.click(s(R.string.payment_success_button_text))
        val main = host.await(MainTabActivity::class.java)
        // After the success button, the main screen's ViewPager must reach page index 1.
        assertTrue(host.settle { main.findViewById<ViewPager>(R.id.view_pager).currentItem == 1 })
    }

    @Test
    fun preselectedChoicesPaidOnThePaymentPageComeBackThroughTheResultLink() {
        openPay()
        // Next is pressed without choosing anything, so every step keeps its preselected choice.
        next(R.string.loogman_pay_product_title)
        next(R.string.loogman_pay_product_variant_title)
        next(R.string.loogman_pay_overview_title)
        host.awaitText("iDEAL")
        // the preferred branch, the default product and its default variant were chosen
        listOf("Loogman Amsterdam-Zuid", "Autowassen", "Wasbeurt Premium").forEach { assertTrue(it, it in host.texts()) }
        // no payment method yet: nothing to pay with
        assertFalse(shown(s(R.string.loogman_pay_pay_order)).isEnabled)
        host.click("iDEAL")
        host.click("Betaal met iDEAL")
        // Paying with iDEAL starts an ACTION_VIEW intent recorded in host.outside, and the app
        // returns to MainTabActivity.
        assertTrue(host.settle { host.outside.isNotEmpty() && host.activity is MainTabActivity })
        val page = host.outside.single()
        assertEquals(Intent.ACTION_VIEW, page.action)
        val order = host.backend.orders.single()
        // The opened URL is the backend's pay page for this order's id.
        assertEquals(host.backend.baseUrl + "pay/${order.id}", page.dataString)
        // the payment provider's page sends the browser back to the app
        val back = (URL(page.dataString).openConnection() as HttpURLConnection).run { instanceFollowRedirects = false; getHeaderField("Location") }
        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        host.await(LoogmanPayActivity::class.java)
        host.awaitText("Betaling gelukt")
        // The order object from the backend is marked paid once the result link has been handled.
        assertTrue(order.paid)
    }

    @Test
    fun branchNextWaitsForABranchAndALoadErrorShowsAPopupWhoseDismissRetries() {
        // With no preferred branch nothing is preselected, so Next starts disabled until a branch
        // is tapped.
        host.backend.user("jan@example.com")!!.preferredBranch = null
        openPay()
        assertFalse(shown(s(R.string.next)).isEnabled)
        host.click("Loogman Utrecht")
        assertTrue(shown(s(R.string.next)).isEnabled)
        // Waits before arming the failure so that it hits the request Next sends.
        host.settle(500) { false }
        host.backend.failNext(500)
        host.click(s(R.string.next))
        // The failed load shows a popup, and no products are listed. Dismissing it retries the
        // load, which then lists the products.
        host.awaitText(s(R.string.sluiten))
        assertFalse("Autowassen" in host.texts())
        host.click(s(R.string.sluiten))
        host.awaitText("Autowassen")
        assertFalse("Interieur" in host.texts())
    }

    @Test
    fun aUserWithoutPlatesGetsTheAddPlatePopup() {
        // Clearing the plates before login makes the pay banner show the add-plate popup, and the
        // user stays on MainTabActivity.
        host.backend.user("jan@example.com")!!.plates.clear()
        tapPay()
        host.awaitText(s(R.string.dialog_add_license_text))
        assertTrue(host.activity is MainTabActivity)
    }

    @Test
    fun infoPagesShowTheServerTextsTheBundledOnesOnA404AndRetryOtherErrors() {
        openPay()
        // Finds the info button inside the Haarlem row by walking that row's views.
        host.views(shown("Loogman Haarlem").parent as View).first { it.id == R.id.info_btn }.performClick()
        host.await(PayInfoActivity::class.java)
        host.awaitText("Open van 8:00 tot 20:00 uur.")
        host.activity.finish()
        // Finishing both activities returns to the main tab. There the banner's bekijk button
        // opens the general pay information.
        host.await(LoogmanPayActivity::class.java).finish()
        host.await(MainTabActivity::class.java)
        host.click(s(R.string.bekijk))
        host.await(PayInfoActivity::class.java)
        host.awaitText("Betalen in de app")
        host.activity.finish()
        host.await(MainTabActivity::class.java)
        host.settle(500) { false }
        // A 404 falls back to the bundled loogman_pay_info_body text.
        host.backend.failNext(404)
        host.click(s(R.string.bekijk))
        host.awaitText(s(R.string.loogman_pay_info_body))
        host.activity.finish()
        host.await(MainTabActivity::class.java)
        host.settle(500) { false }
        // Any other error shows a popup. Closing it retries, and the retry shows the server text.
        host.backend.failNext(500)
        host.click(s(R.string.bekijk))
        host.awaitText(s(R.string.sluiten))
        host.click(s(R.string.sluiten))
        host.awaitText("Betalen in de app")
    }
}
