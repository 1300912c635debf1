package nl.dalrolor.loogman

import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.view.View
import android.widget.CheckBox
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import nl.dalrolor.loogman.backend.BackendStandIn
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.ui.invoicePayments.PaymentsActivity
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.profile.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Invoice payments, from a deep link of the invoice-payment-info type. */
@RunWith(RobolectricTestRunner::class)
class InvoicePaymentJobsTest {
    @get:Rule
    val host = AppHost()

    private fun s(id: Int) = host.app.getString(id)

    private val jan get() = host.backend.user("jan@example.com")!!

    /**
     * The button awaited depends on the user's invoice status: sign-up when not active, cancel
     * when active.
     */
    private fun openInfoPage(button: String) {
        host.loginAs("jan@example.com")
        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse(BackendStandIn.APP_LINK + "action/invoice-payment-info")))
        host.await(PaymentsActivity::class.java)
        host.awaitText(button)
    }

    private fun openForm() {
        openInfoPage("Aanmelden")
        host.click("Aanmelden")
        host.awaitText(s(R.string.payment_next_button_text))
    }

    /** Opens the form's editor behind [row] and types [fields]. */
    private fun edit(row: String, vararg fields: Pair<Int, String>) {
        host.click(row)
        // The first pair's field marks that the editor is open, so at least one pair is required;
        // if it never shows, the check fails the test.
        check(host.settle { host.activity.findViewById<View>(fields[0].first)?.isShown == true })
        fields.forEach { (id, text) -> host.type(id, text) }
        // Lets the validation that runs after typing finish before the caller checks errors or
        // buttons.
        host.settle(300) { false }
    }

    /** Saves the open editor with its button showing [button] and waits for the form. */
    private fun save(button: Int = R.string.save) {
        // Most editors save with the save text, but the address editor moves on with next instead.
        host.click(s(button))
        host.awaitText(s(R.string.payment_next_button_text))
    }

    private fun back() {
        host.activity.onBackPressed()
        host.awaitText(s(R.string.payment_next_button_text))
    }

    private fun send(terms: Boolean) {
        // performClick toggles the box, so ticking it in two sends in a row would leave it
        // unticked.
        if (terms) host.activity.findViewById<CheckBox>(R.id.cliCheckBox).performClick()
        host.click(s(R.string.payment_next_button_text))
    }

    @Test
    fun signUpWithEachEditorFilledAndACard() {
        openForm()
        edit(s(R.string.name_opt), R.id.name_editText to "Johan", R.id.surname_editText to "de Wit")
        save()
        edit(s(R.string.birhdate_opt), R.id.birth_editText to "05-03-1990")
        save()
        edit(s(R.string.email_req), R.id.email_editText to "johan@example.com")
        save()
        edit(s(R.string.phone), R.id.phone_editText to "0612345678")
        save()
        edit(s(R.string.zipcode), R.id.zipcode_editText to "1012AB", R.id.house_editText to "1", R.id.street_editText to "Damrak", R.id.city_editText to "Amsterdam")
        // The address editor's button reads next, not save.
        save(R.string.next)
        edit(s(R.string.payment_card_placeholder), R.id.card_editText to "1234567890")
        save()
        send(terms = true)
        host.awaitText("Betaalgemak geactiveerd")
        host.awaitText("Betaalgemak is actief: je wasbeurten komen maandelijks op je factuur.")
        val form = host.backend.forms.single()
        // All fields are joined into one string so that a single assert shows every mismatch; the
        // terms flag arrives as true.
        assertEquals("Johan|de Wit|05-03-1990|johan@example.com|0612345678|1234567890|true",
            listOf("first_name", "last_name", "date_of_birth", "email", "phone", "card_number", "is_terms_accepted").joinToString("|") { form[it].asString })
        assertEquals("1012AB|1|Damrak|Amsterdam",
            listOf("zipcode", "house_number", "street", "city").joinToString("|") { form["address"].asJsonObject[it].asString })
    }

    @Test
    fun theLoadedUsersDataIsSentWithTheConsentAsGivenAndSigningOpensInABrowserTab() {
        jan.apply {
            phone = "0612345678"
            dateOfBirth = java.util.Date(0)
            address = JsonObject().apply { addProperty("zipcode", "2011VE"); addProperty("house_number", "7"); addProperty("street", "Grote Markt"); addProperty("city", "Haarlem") }
        }
        openForm()
        send(terms = false)
        host.awaitText("Accepteer de voorwaarden van betaalgemak")
        assertTrue(host.backend.forms.isEmpty())
        host.click(s(R.string.sluiten))
        send(terms = true)
        assertTrue(host.settle { host.outside.isNotEmpty() })
        assertEquals("Jan|Jansen|Grote Markt", host.backend.forms.single().let { "${it["first_name"].asString}|${it["last_name"].asString}|${it["address"].asJsonObject["street"].asString}" })
        val tab = host.outside.single()
        assertTrue(tab.dataString!!.startsWith(host.backend.baseUrl + "invoice-payment/sign/"))
        // The tab passes the user's token through the browser headers extra.
        assertEquals(jan.authToken, tab.getBundleExtra(Browser.EXTRA_HEADERS)!!.getString("X-Auth-Token"))
        // the signing page sends the browser back to the app
        val back = (URL(tab.dataString).openConnection() as HttpURLConnection).run { instanceFollowRedirects = false; getHeaderField("Location") }
        // The signing page's redirect leads to an app link; launching that link brings the
        // payments screen back with the status now active.
        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        host.await(PaymentsActivity::class.java)
        host.awaitText("Betaalgemak geactiveerd")
        assertEquals("active", jan.invoiceStatus)
    }

    @Test
    fun cancelAsksForConfirmationThenShowsTheServersAnswer() {
        // An active status makes the info page offer the cancel button.
        jan.invoiceStatus = "active"
        openInfoPage("Betaalgemak opzeggen")
        host.click("Betaalgemak opzeggen")
        host.awaitText(s(R.string.invoice_payment_cancel_title))
        // Closing the dialog must not cancel anything; after a short settle its title is gone.
        host.click(s(R.string.invoice_payment_cancel_button_close))
        host.settle(300) { false }
        assertFalse(s(R.string.invoice_payment_cancel_title) in host.texts())
        host.click("Betaalgemak opzeggen")
        host.awaitText(s(R.string.invoice_payment_cancel_title))
        host.click(s(R.string.invoice_payment_cancel_button_cancel))
        host.awaitText("Betaalgemak opgezegd")
        host.awaitText("Aanmelden")
        // Cancelling sets the status back to request-allowed, which brings the sign-up button
        // back.
        assertEquals("request-allowed", jan.invoiceStatus)
    }

    @Test
    fun theInfoPageOpenedFromTheProfileScreenCancelsToo() {
        jan.invoiceStatus = "active"
        host.loginAs("jan@example.com")
        host.launch()
        host.await(MainTabActivity::class.java).findViewById<View>(R.id.avatar_img_layout).performClick()
        // Calls the settings screen's navigate with the info action directly, rather than tapping
        // a row.
        host.await(SettingsActivity::class.java).navigate(Action(ScreenActionType.INVOICE_PAYMENT_INFO))
        host.awaitText("Betaalgemak opzeggen")
        host.click("Betaalgemak opzeggen")
        host.awaitText(s(R.string.invoice_payment_cancel_title))
        host.click(s(R.string.invoice_payment_cancel_button_cancel))
        host.awaitText("Betaalgemak opgezegd")
        assertEquals("request-allowed", jan.invoiceStatus)
    }

    @Test
    fun theEditorsValidateInFormMode() {
        openForm()
        // Looked up again on every call, because the foreground editor changes between steps.
        val nextBtn = { host.activity.findViewById<View>(R.id.next_btn) }
        // A 64-character name is rejected, and a short valid one enables the button again.
        edit(s(R.string.name_opt), R.id.name_editText to "J".repeat(64))
        host.awaitText(s(R.string.Error_Name_Invalid))
        assertFalse(nextBtn().isEnabled)
        host.type(R.id.name_editText, "Johan")
        assertTrue(host.settle { nextBtn().isEnabled })
        save()
        // A short phone number with a dash is rejected; back leaves the editor without saving.
        edit(s(R.string.phone), R.id.phone_editText to "06-1234")
        host.awaitText(s(R.string.Error_Phone_Invalid))
        assertFalse(nextBtn().isEnabled)
        back()
        edit(s(R.string.email_req), R.id.email_editText to "johan@")
        host.awaitText(s(R.string.Error_Email_Invalid))
        back()
        // Saving an empty date of birth shows a popup instead of returning to the form.
        edit(s(R.string.birhdate_opt), R.id.birth_editText to "")
        host.click(s(R.string.save))
        host.awaitText(s(R.string.Error_BirthDate_Empty_Title))
        host.click(s(R.string.sluiten))
        back()
        // With only the postcode filled in, next reports the street as incomplete.
        edit(s(R.string.zipcode), R.id.zipcode_editText to "1012AB")
        host.click(s(R.string.next))
        host.awaitText(s(R.string.Error_Street_Incomplete_Title))
    }
}
