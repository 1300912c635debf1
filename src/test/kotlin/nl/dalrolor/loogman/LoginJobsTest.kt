/*
 * Drives the app through Robolectric from a cold start, one scenario per test, using the AppHost
 * rule. Each test first sets preferences or backend state, calls host.launch with or without a
 * deep-link intent, then waits for an activity or a visible text. It then checks host.prefs and
 * what host.backend recorded. The flows are routing on start (onboarding flag, login state, terms
 * acceptance, the timed code-entry window), e-mail login by a mailed code or by a link carrying
 * it, registration with its agreement text and plate check, and the validation messages at each
 * step. The small helpers read from host.app and host.activity, so the view ones only work once an
 * activity is in front.
 */
package nl.dalrolor.loogman

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.onboarding.OnBoardingActivity
import nl.dalrolor.loogman.ui.profile.SettingsActivity
import nl.dalrolor.loogman.ui.signup.SignUpActivity
import nl.dalrolor.loogman.ui.signup.login.LoginCodeViewModel
import nl.dalrolor.loogman.ui.terms.v2.TermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Start and routing, onboarding, e-mail and code login, registration, terms. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * JUnit makes a new test-class instance per test method, so every test gets its own AppHost
     * and starts from the state it sets up itself.
     */
    @get:Rule
    val host = AppHost()

    /**
     * Resolves string resources through the application, so assertions compare against the app's
     * own texts rather than copies of them.
     */
    private fun s(id: Int) = host.app.getString(id)

    /** The code the backend mails to [email] when the app asks for one. */
    private fun mailedCode(email: String): String {
        // Asks for a code through the app's repository instead of the UI. Both callbacks are
        // empty, so a failed request shows up only as the check below failing.
        host.app.applicationComponent().userRepo().registerUser(email).subscribe({}, {})
        // settle polls until the backend has recorded a code for the address. check throws if it
        // never does, so the test fails here and not on the !! below.
        check(host.settle { host.backend.lastLoginCode(email) != null })
        return host.backend.lastLoginCode(email)!!
    }

    /**
     * The error text currently shown under a TextInputLayout, or null when the layout shows none.
     */
    private fun error(id: Int) = host.activity.findViewById<TextInputLayout>(id).error?.toString()

    /**
     * Clicks by view id, for controls that have no text host.click could match.
     */
    private fun tapId(id: Int) = host.activity.findViewById<View>(id).performClick()

    @Test
    fun failedDeepLinkShowsItsPopupOnTheLoginScreen() {
        // With onboarding marked done, launch lands on SignUpActivity, as the await below expects,
        // instead of the onboarding screens.
        host.prefs.isOnBoardingComplete = true
        // The link carries a code the backend never issued. Login must fail, show the wrong-code
        // popup and leave the user on the e-mail login screen.
        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse(LoginCodeViewModel.LINK + "000000")))
        host.await(SignUpActivity::class.java)
        host.awaitText("De code is onjuist of al gebruikt")
        assertTrue(s(R.string.login_description_label) in host.texts())
        // Even after the failed code login, prefs.token is expected to be non-empty. authToken is
        // the field the successful logins check.
        assertTrue(host.prefs.token.isNotEmpty())
    }

    @Test
    fun onboardingReplaysFromInfoAndProfile() {
        // This account is not held at the terms gate (compare termsGateAcceptsAndGoesHome), so
        // launch reaches MainTabActivity.
        host.loginAs("jan@example.com")
        host.launch()
        host.await(MainTabActivity::class.java)
        // First entry point is the info tab. Skipping on the first onboarding page returns to
        // MainTabActivity with the info tab still showing.
        tapId(R.id.info_btn)
        host.awaitText(s(R.string.onboarding_btn))
        host.click(s(R.string.onboarding_btn))
        host.await(OnBoardingActivity::class.java)
        host.awaitText(s(R.string.onboarding_1_title))
        host.click(s(R.string.onboarding_1_skip))
        host.await(MainTabActivity::class.java)
        host.awaitText(s(R.string.onboarding_title))
        // Second entry point is the avatar. Skipping onboarding opened from SettingsActivity
        // returns to SettingsActivity, so onboarding goes back to whichever activity opened it.
        tapId(R.id.avatar_img_layout)
        host.await(SettingsActivity::class.java)
        host.awaitText(s(R.string.onboarding_btn))
        host.click(s(R.string.onboarding_btn))
        host.await(OnBoardingActivity::class.java)
        host.click(s(R.string.onboarding_1_skip))
        host.await(SettingsActivity::class.java)
    }

    @Test
    fun emailCodeRegistrationHome() {
        host.prefs.isOnBoardingComplete = true
        host.launch()
        host.await(SignUpActivity::class.java)
        // Repeats the route from e-mail entry to the code-sent screen to code entry. It runs twice
        // because the up arrow below leaves the code screen.
        fun toCodeScreen() {
            host.type(R.id.email_editText, "nieuw@example.com")
            host.click(s(R.string.login))
            host.awaitText(s(R.string.login_code_sent_toolbar_label))
            host.click(s(R.string.login_code_enter_description))
            host.awaitText(s(R.string.login_code_btn_label))
        }
        toCodeScreen()
        // the code screen's arrow goes back to the e-mail login
        host.up()
        host.awaitText(s(R.string.login_description_label))
        toCodeScreen()
        // The code comes from what the backend recorded for the address, as if read from the mail.
        // The !! fails the test if no code was sent.
        host.type(R.id.loginCode, host.backend.lastLoginCode("nieuw@example.com")!!)
        host.click(s(R.string.login_code_btn_label))
        // For an address without a finished registration, a correct code opens the registration
        // form instead of home.
        host.awaitText(s(R.string.registeren))
        // the agreement names the terms; a title opens its text
        val agreement = host.activity.findViewById<TextView>(R.id.cliCheckBoxText)
        (agreement.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[1].onClick(agreement) }
        host.awaitText("Dit zijn de Privacyverklaring van de Loogman app.")
        host.activity.onBackPressed()
        host.type(R.id.name_editText, "Nina")
        host.type(R.id.surname_editText, "Nieuw")
        // The plate is typed in lower case. The assertion at the end expects the backend to store
        // it upper-cased, as AB-123-C.
        host.type(R.id.licence_editText, "ab-123-c")
        // Ticks the agreement checkbox. Registration is only submitted after it is ticked.
        host.activity.findViewById<CheckBox>(R.id.cliCheckBox).performClick()
        host.click(s(R.string.registeren))
        host.awaitText("Welkom bij Loogman, Nina!")
        host.click("Sluiten")
        host.await(MainTabActivity::class.java)
        val user = host.backend.user("nieuw@example.com")!!
        // A finished registration stores the backend's auth token for the account in prefs, and
        // the first name in the stored user.
        assertEquals(user.authToken, host.prefs.authToken)
        assertEquals(listOf("AB-123-C"), user.plates)
        assertEquals("Nina", host.prefs.user!!.firstName)
    }

    @Test
    fun loginLinkLogsInAndOpensHome() {
        host.prefs.isOnBoardingComplete = true
        // mailedCode runs before launch, so the code already exists in the backend when the link
        // is opened. The link alone logs in, with nothing typed.
        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse(LoginCodeViewModel.LINK + mailedCode("jan@example.com"))))
        host.await(MainTabActivity::class.java)
        assertEquals(host.backend.user("jan@example.com")!!.authToken, host.prefs.authToken)
        assertEquals("jan@example.com", host.prefs.user!!.email)
    }

    @Test
    fun termsGateAcceptsAndGoesHome() {
        host.loginAs("piet@example.com")
        host.launch()
        host.await(TermsActivity::class.java)
        // Opening one document shows its text with an accept button. Accepting it and then tapping
        // accept_terms_title leads to MainTabActivity.
        host.click("Privacyverklaring")
        host.awaitText("Akkoord")
        host.click("Akkoord")
        host.click(s(R.string.accept_terms_title))
        host.await(MainTabActivity::class.java)
        // containsAll, so the backend may record more accepted keys than these three.
        assertTrue(host.backend.user("piet@example.com")!!.accepted.containsAll(listOf("general_terms", "privacy", "was_app_terms")))
    }

    @Test
    fun deepLinkOpensOneTermsDocument() {
        host.loginAs("jan@example.com")
        // A terms deep link for a logged-in user opens just that document. It is read-only, so no
        // accept button is shown.
        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://loogman.page.link/action/general-terms")))
        host.await(TermsActivity::class.java)
        host.awaitText("Dit zijn de Algemene voorwaarden van de Loogman app.")
        assertFalse("Akkoord" in host.texts())
    }

    @Test
    fun emailRules() {
        host.prefs.isOnBoardingComplete = true
        host.launch()
        host.await(SignUpActivity::class.java)
        // Input of only spaces counts as empty: login shows the incomplete-e-mail popup, not the
        // invalid one.
        host.type(R.id.email_editText, "  ")
        host.click(s(R.string.login))
        host.awaitText(s(R.string.Error_Email_Incomplete_Text))
        host.click("Sluiten")
        host.type(R.id.email_editText, "jan@")
        // The condition never holds, so settle simply lets pending work run for the whole period,
        // until the field's inline check has set its error.
        host.settle(500) { false }
        assertEquals(s(R.string.Error_Email_Invalid), error(R.id.email_text_input_layout))
        // An invalid address is also refused at submit, with a popup of its own.
        host.click(s(R.string.login))
        host.awaitText("Vul een geldig e-mailadres in")
    }

    @Test
    fun codeRules() {
        // Requesting the code first puts a valid code in the backend for the last step of the
        // test.
        val code = mailedCode("piet@example.com")
        host.prefs.isOnBoardingComplete = true
        // saveMagicFlow records the address and the start of the code-entry window, which
        // magicLinkWindowEndsAfterAMinute stores under PREF_MFLOW.
        host.prefs.saveMagicFlow("piet@example.com")
        // within the magic-link window the app starts on the code screen
        host.launch()
        host.await(SignUpActivity::class.java)
        // Submitting with the code field empty shows the error_login_code_text popup.
        host.click(s(R.string.login_code_btn_label))
        host.awaitText(s(R.string.error_login_code_text))
        host.click("Sluiten")
        host.type(R.id.loginCode, "111111")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes one tap a second
        host.click(s(R.string.login_code_btn_label))
        host.awaitText("De code is onjuist of al gebruikt")
        // A wrong code gets both a popup and the inline error on the code field.
        assertEquals("Onjuiste code", error(R.id.loginCodeNameWrapper))
        host.click("Sluiten")
        // Idles another second so the button accepts the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // a user whose terms are not all accepted lands in the terms gate
        host.type(R.id.loginCode, code)
        host.click(s(R.string.login_code_btn_label))
        host.await(TermsActivity::class.java)
        host.awaitText(s(R.string.accept_terms_title))
        // A successful code login clears the magic-flow state, so a later start no longer opens on
        // the code screen.
        assertFalse(host.prefs.isMagicFlowActive())
    }

    @Test
    fun magicLinkWindowEndsAfterAMinute() {
        host.prefs.isOnBoardingComplete = true
        host.prefs.saveMagicFlow("jan@example.com")
        // Backdates PREF_MFLOW in the package's ".user" preferences to 61 seconds ago, one second
        // past the window. commit writes it synchronously, before launch reads it.
        host.app.getSharedPreferences(host.app.packageName + ".user", 0).edit().putLong("PREF_MFLOW", System.currentTimeMillis() - 61_000).commit()
        host.launch()
        host.await(SignUpActivity::class.java)
        host.awaitText(s(R.string.login_description_label))
        assertFalse(s(R.string.login_code_btn_label) in host.texts())
    }

    @Test
    fun invalidPlateIsRefusedInlineThenByTheServerWithItsReason() {
        // This account has not finished registration, so start goes to the registration form.
        host.loginAs("nieuw@example.com")
        host.launch()
        host.await(SignUpActivity::class.java)
        host.awaitText(s(R.string.registeren))
        host.type(R.id.name_editText, "Nina")
        host.type(R.id.surname_editText, "Nieuw")
        // Two characters fail the inline plate check, which sets the error asserted below after
        // the wait.
        host.type(R.id.licence_editText, "AB")
        host.settle(500) { false }
        assertEquals(s(R.string.Error_Invalid_License), error(R.id.licence_input_layout))
        // Pressing Done on the keyboard does not register: a second later the backend still
        // reports the account unregistered.
        host.activity.findViewById<EditText>(R.id.licence_editText).onEditorAction(EditorInfo.IME_ACTION_DONE)
        host.settle(1000) { false }
        assertFalse(host.backend.user("nieuw@example.com")!!.registered)
        // the register button sends it all the same: the server's reason shows, and for a server failure the screen's texts
        host.click(s(R.string.registeren))
        host.awaitText("Vul een geldig kenteken in")
        // Dismisses the popup by clicking the last text on screen, which the test takes to be the
        // popup's button.
        host.click(host.texts().last())
        // The next backend call fails with status 500. The app then shows its own
        // Error_Register_Server_500_Text instead of a server reason.
        host.backend.failNext(500)
        host.click(s(R.string.registeren))
        host.awaitText(s(R.string.Error_Register_Server_500_Text))
    }
}
