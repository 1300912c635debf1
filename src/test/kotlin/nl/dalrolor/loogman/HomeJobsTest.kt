package nl.dalrolor.loogman

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import nl.dalrolor.loogman.backend.BackendStandIn.Voucher
import nl.dalrolor.loogman.ui.history.HistoryActivity
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.main.saving.SparenDetailActivity
import nl.dalrolor.loogman.ui.main.spending.WasactiesDetailActivity
import nl.dalrolor.loogman.ui.main.transaction.TransactionSavingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The logged-in user's jobs from the home screen: the tabs, saving options, ordering a reward, wash
 * actions with their QR codes, sharing, redeeming a code, the history and the status page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @get:Rule
    val host = AppHost()

    /**
     * Assertions use the app's own string resources, so they keep matching when a resource's
     * wording changes.
     */
    private fun str(id: Int) = host.app.getString(id)

    /**
     * Login must come first: it stores the tokens and marks onboarding as seen, so the splash
     * screen goes straight to the tabs.
     */
    private fun home(): MainTabActivity {
        host.loginAs("jan@example.com")
        host.launch()
        return host.await(MainTabActivity::class.java)
    }

    /**
     * Used for icon buttons that show no text; it clicks without settling, so callers must wait
     * for the result afterwards.
     */
    private fun tap(id: Int) = host.activity.findViewById<View>(id).performClick()

    /**
     * Robolectric never draws, so a page change only finishes through the computeScroll calls made
     * by settle. The wait ends when scrollX equals currentItem times width; for example, page 1 of
     * a 1080-pixel pager ends at 1080. Without this wait, the old page's texts would still be
     * read.
     */
    private fun tab(name: Int) {
        host.click(str(name))
        val pager = host.activity.findViewById<ViewPager>(R.id.view_pager)
        host.settle { pager.scrollX == pager.currentItem * pager.width }
    }

    @Test
    fun homeShowsTabsBadgesBannerAndPopupOnceAndRefreshes() {
        host.backend.user("jan@example.com")!!.popup = host.backend.popup("Welkom terug", "Je hebt 2 nieuwe wasbeurten.")
        val main = home()
        host.awaitText("Je hebt 2 nieuwe wasbeurten.")
        host.awaitText("Deze maand dubbele punten op elke wasbeurt")
        host.click("Sluiten")
        // Once the popup's dialog is closed, the tab bar is the last text; the "2" after the
        // second label is its badge.
        assertTrue(host.settle { host.texts().takeLast(4) == listOf("Sparen", "Wasacties", "2", "Status") })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.avatar_img_view).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.login_tv).visibility)
        host.backend.user("jan@example.com")!!.vouchers += Voucher(3, "LGM0000000001")
        tap(R.id.refresh_icon_view)
        tab(R.string.wasacties)
        host.awaitText("Wasbeurt Premium")
        // After the second tab has been opened, no number follows its label any more.
        assertEquals(listOf("Sparen", "Wasacties", "Status"), host.texts().takeLast(3))
        // the popup was shown once: coming back to the home screen doesn't show it again
        tab(R.string.sparen)
        // The points header on the saving tab opens the history.
        host.click("180")
        host.await(HistoryActivity::class.java).onBackPressed()
        host.await(MainTabActivity::class.java)
        // The condition never holds, so this lets the app run for a full second, which gives a
        // popup time to reappear.
        host.settle(1_000) { false }
        assertFalse(host.texts().contains("Je hebt 2 nieuwe wasbeurten."))
    }

    @Test
    fun savingTabShowsTheOptionsUnderThePointsHeader() {
        home()
        host.awaitText("Wasbeurt Premium")
        val texts = host.texts()
        assertTrue(texts.containsAll(listOf("180", "Wasbeurt Basic", "100 punten", "Wasbeurt Extra", "130 punten")))
        host.click("180")
        // the history has its own title, and its arrow goes home
        assertEquals(str(R.string.history), host.await(HistoryActivity::class.java).findViewById<Toolbar>(R.id.toolbar).title)
        host.up()
        host.await(MainTabActivity::class.java)
    }

    @Test
    fun orderingARewardLowersThePointsAndAddsTheVoucher() {
        home()
        host.click("Wasbeurt Extra")
        host.await(SparenDetailActivity::class.java)
        host.click(str(R.string.buy))
        host.await(TransactionSavingActivity::class.java)
        // Waits until the order form shows data loaded for the user before ordering.
        host.awaitText("Jansen")
        host.click(str(R.string.bestellen))
        host.awaitText("Je Wasbeurt Extra staat bij je wasacties.")
        host.click("Sluiten")
        host.await(SparenDetailActivity::class.java).onBackPressed()
        host.await(MainTabActivity::class.java)
        host.awaitText("50")
        assertEquals(listOf("Sparen", "Wasacties", "1", "Status"), host.texts().takeLast(4))
        tab(R.string.wasacties)
        tap(R.id.refresh_icon_view)
        host.awaitText("Wasbeurt Extra")
        tab(R.string.sparen)
        host.click("50")
        host.await(HistoryActivity::class.java)
        host.awaitText("Wasbeurt Extra")
        assertEquals(50, host.backend.user("jan@example.com")!!.points)
    }

    @Test
    fun notEnoughPointsIsRefusedWithItsPopup() {
        // 50 points is below the 100 that the basic option needs.
        host.backend.user("jan@example.com")!!.points = 50
        home()
        host.click("Wasbeurt Basic")
        host.await(SparenDetailActivity::class.java)
        host.click(str(R.string.buy))
        host.awaitText("Je hebt 100 punten nodig voor de Wasbeurt Basic.")
        // Lets any navigation happen before the check that the app stayed on the detail screen and
        // sent no order.
        host.settle(500) { false }
        assertTrue(host.activity is SparenDetailActivity)
        assertTrue(host.backend.orders.isEmpty())
    }

    @Test
    fun orderFormChecksPostcodeAndHouseNumberAndFillsTheAddress() {
        host.backend.user("jan@example.com")!!.points = 400
        home()
        host.awaitText("Wasbeurt Premium")
        val list = host.activity.findViewById<RecyclerView>(R.id.recycler_view)
        // texts() reads only shown views, so an item further down is found only after the list
        // lays it out.
        list.scrollToPosition(4)
        host.awaitText("Loogman sporttas")
        host.click("Loogman sporttas")
        host.await(SparenDetailActivity::class.java)
        host.click(str(R.string.buy))
        val form = host.await(TransactionSavingActivity::class.java)
        host.awaitText("Jansen")
        host.settle(600) { false } // the postcode lookup waits for the typing to pause
        // A house number that is too long and a postcode starting with zero each raise their own
        // error, and together they keep the buy button disabled.
        host.type(R.id.house_editText, "123456789")
        host.type(R.id.zipcode_editText, "0123AB")
        host.awaitText(str(R.string.invalid_char))
        host.awaitText(str(R.string.Error_Postcode_Invalid))
        assertFalse(form.findViewById<View>(R.id.buy_btn).isEnabled)
        host.type(R.id.house_editText, "1")
        host.type(R.id.zipcode_editText, "1012 AB")
        host.awaitText("Damrak")
        host.awaitText("Amsterdam")
        assertTrue(host.settle { form.findViewById<View>(R.id.buy_btn).isEnabled })
        host.click(str(R.string.bestellen))
        host.awaitText("We sturen je Loogman sporttas zo snel mogelijk op.")
        val address = host.backend.orders.last().request.getAsJsonObject("address")
        assertEquals("Damrak", address.get("street").asString)
        assertEquals("1012 AB", address.get("zipcode").asString)
        assertEquals("1", address.get("house_number").asString)
    }

    private fun openVoucher(): WasactiesDetailActivity {
        home()
        tab(R.string.wasacties)
        // "2x" is the count shown for the user's two vouchers of the same option; waiting for it
        // means the list has loaded.
        host.awaitText("2x")
        host.click("Wasbeurt Basic")
        return host.await(WasactiesDetailActivity::class.java)
    }

    @Test
    fun voucherDetailShowsAQrCodePerVoucherAndReportsScreenshots() {
        val detail = openVoucher()
        val pager = detail.findViewById<ViewPager2>(R.id.detail_voucher_list)
        // The pager has one page per voucher.
        assertEquals(2, pager.adapter!!.itemCount)
        val codes = host.backend.user("jan@example.com")!!.vouchers.map { "Wasbeurt Basic - ${it.code}" }
        for (page in 0 until 2) {
            pager.setCurrentItem(page, false)
            host.awaitText(codes[page])
            // A ViewPager2's first child is its inner RecyclerView, and the holder at the page's
            // position holds that page's QR image.
            val qr = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView.findViewById<ImageView>(R.id.qr_imageview)
            assertNotNull((qr.drawable as BitmapDrawable).bitmap)
        }
        detail.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("7").build(), null)
        assertTrue(host.settle { host.backend.screenshots.isNotEmpty() })
        assertEquals(1L to 1, host.backend.screenshots.single())
        // the points button opens the order form
        host.click(detail.findViewById<TextView>(R.id.buyBtn).text.toString())
        host.await(TransactionSavingActivity::class.java)
    }

    @Test
    fun sharingAVoucherShowsTheShareText() {
        val detail = openVoucher()
        // The share menu item leads through two dialogs before the share sheet opens.
        shadowOf(detail).clickMenuItem(R.id.action_share)
        host.awaitText(str(R.string.share_voucher_description))
        host.click(str(R.string.share_voucher_button_ok))
        host.awaitText("Je cadeau is klaar.")
        host.click(str(R.string.share_voucher_button_ok))
        // The chooser is taken from the shadow before any further settle; otherwise the host would
        // take it first and record it as an outside intent. The share text sits in the intent
        // wrapped by the chooser.
        val chooser = shadowOf(host.app).nextStartedActivity
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Ik geef je een Wasbeurt Basic cadeau! Wissel code DEEL-"))
        host.await(MainTabActivity::class.java)
        // Sharing takes the voucher off the user's list, going from two to one.
        assertEquals(1, host.backend.user("jan@example.com")!!.vouchers.size)
    }

    @Test
    fun claimingACodeAddsItsVoucherAndAnUnknownCodeShowsTheServersError() {
        home()
        tab(R.string.wasacties)
        host.awaitText("2x")
        host.click(str(R.string.dialog_redeem_code_title))
        host.awaitText(str(R.string.dialog_redeem_code_hint))
        host.typeCompose(str(R.string.dialog_redeem_code_hint), "ONZIN")
        host.click(str(R.string.dialog_redeem_code_button_ok))
        host.awaitText("Deze code is onjuist of al gebruikt")
        // The error dialog's window comes last in texts(), so its last text is its button.
        host.click(host.texts().last()) // the error popup's button
        host.click(str(R.string.dialog_redeem_code_title))
        host.awaitText(str(R.string.dialog_redeem_code_hint))
        // The spaces around the code are typed in as well, and the claim still succeeds.
        host.typeCompose(str(R.string.dialog_redeem_code_hint), " zomer2025 ")
        host.click(str(R.string.dialog_redeem_code_button_ok))
        host.awaitText("Je Wasbeurt Extra staat bij je wasacties.")
        host.click("Sluiten")
        host.awaitText("Wasbeurt Extra")
    }

    @Test
    fun historyShortcutOpensThePointsHistory() {
        host.loginAs("jan@example.com")
        // launch keeps the shortcut's action and only changes the class to the splash screen,
        // which routes the action to the history.
        host.launch(Intent("nl.dalrolor.loogman.HistoryQuickStart"))
        host.await(HistoryActivity::class.java)
        host.awaitText("Wasbeurt bij Loogman Amsterdam-Zuid")
    }

    @Test
    fun statusTabShowsTheComponentsForTheUsersTier() {
        home()
        tab(R.string.status)
        host.awaitText("Status: Zilver")
        host.awaitText("Goud vanaf 500 punten")
        val list = host.activity.findViewById<RecyclerView>(R.id.status_components_list)
        list.scrollToPosition(4)
        // The gold tier starts at 500 points, so being 180 away means the user's earned points are
        // 320.
        host.awaitText("Nog 180 punten tot Goud.")
        // a level changed on the server shows after the refresh button
        host.backend.user("jan@example.com")!!.earned = 500
        tap(R.id.refresh_icon_view)
        // Scrolls back up so the status title is laid out again and can be read.
        list.scrollToPosition(0)
        host.awaitText("Status: Goud")
    }
}
