/*
 * Exercises the profile reached from the avatar on MainTabActivity, and the screens it opens, by
 * driving SettingsActivity. Tests check both the texts shown and the account the backend holds.
 * The helpers build on each other: openProfile logs in and opens the profile, press waits for a
 * text then clicks it, and fill types one character at a time so per-change formatting and checks
 * run. profileShows and page confirm that ProfileFragment is back in fragmentContainer after an
 * editor closes. Avatar tests answer the gallery and camera intents through Robolectric shadows
 * and tap the Compose avatar through its semantics tree. Log-out and deletion tests also check
 * whether the Realm store of SavingModel is emptied or kept.
 */
package nl.dalrolor.loogman

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import io.realm.Realm
import java.io.File
import nl.dalrolor.loogman.data.model.SavingModel
import nl.dalrolor.loogman.ui.base.WasAppWebViewFragment
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.main.contact.ContactActivity
import nl.dalrolor.loogman.ui.main.info.InfoFragment
import nl.dalrolor.loogman.ui.onboarding.OnBoardingActivity
import nl.dalrolor.loogman.ui.profile.ProfileFragment
import nl.dalrolor.loogman.ui.profile.SettingsActivity
import nl.dalrolor.loogman.ui.signup.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile and the pages it opens, log out, delete account, the contact form and the info screen,
 * each from the app's start as a logged-in user, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * JUnit makes a new instance per test, so every test starts with its own AppHost.
     */
    @get:Rule
    val host = AppHost()

    /**
     * A getter, so the backend is re-read on every use and shows later updates. The !! fails once
     * the account is deleted or its e-mail changes, which is why personalData looks up the new
     * address.
     */
    private val jan get() = host.backend.user("jan@example.com")!!

    private fun s(id: Int) = host.app.getString(id)

    /** Logs Jan in, starts the app and taps the avatar on the main screen. */
    private fun openProfile() {
        host.loginAs("jan@example.com")
        host.launch()
        // Waiting for the last name makes sure the profile data has loaded, not just the activity.
        host.await(MainTabActivity::class.java).findViewById<View>(R.id.avatar_img_layout).performClick()
        host.await(SettingsActivity::class.java)
        host.awaitText("Jansen")
    }

    private fun view(id: Int) = host.view(id)

    private fun tap(id: Int) = view(id).performClick()

    /** Types [text] into the field [id] key by key, as a keyboard does (the fields check each change). */
    private fun fill(id: Int, text: String) {
        view(id)
        // The range 0..text.length is inclusive, so every prefix from "" to the whole text is
        // typed. For "1" that is "" then "1", so the field is cleared before the first character.
        for (i in 0..text.length) host.type(id, text.take(i))
    }

    private fun press(text: String) {
        host.awaitText(text)
        host.click(text)
    }

    /**
     * Casts the foreground activity to FragmentActivity and returns whatever fragment sits in
     * fragmentContainer, or null.
     */
    private fun page() = (host.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** Waits until the profile is back and shows [text]. */
    private fun profileShows(text: String) =
        check(host.settle { page() is ProfileFragment && host.texts().any { it.contains(text) } }) { "profile without \"$text\":\n${host.screen()}" }

    private fun back() {
        host.activity.onBackPressed()
        // Waits 300 with a condition that never holds, so the back navigation has finished before
        // the next step.
        host.settle(300) { false }
    }

    /** Waits for [text], then taps the dialog's close button. */
    private fun closePopup(text: String) {
        host.awaitText(text)
        host.click(s(R.string.sluiten))
        host.settle(300) { false }
    }

    /** Taps the Compose element described as [description] (an image without text). */
    private fun tapDescribed(description: String) {
        // Collects the merged semantics nodes of every Compose root in the window. It takes the
        // first clickable node whose content description contains the text.
        val node = host.views(host.activity.window.decorView).filterIsInstance<RootForTest>().flatMap { host.semantics(it, merged = true) }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // Invokes the click action directly, since host.click needs text. The !! fails if the
        // action has no lambda.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun personalDataIsSavedAndShownOnTheProfile() {
        openProfile()
        press("Jansen")
        fill(R.id.surname_editText, "Pietersen")
        tap(R.id.next_btn)
        profileShows("Pietersen")
        assertEquals("Pietersen", jan.lastName)

        press("jan@example.com")
        fill(R.id.email_editText, "jan.pietersen@example.com")
        tap(R.id.next_btn)
        profileShows("jan.pietersen@example.com")
        // After the e-mail change the account is found under the new address, and it keeps the new
        // last name.
        assertEquals("Pietersen", host.backend.user("jan.pietersen@example.com")!!.lastName)

        press(s(R.string.phone_opt))
        fill(R.id.phone_editText, "0612345678")
        tap(R.id.next_btn)
        profileShows("0612345678")

        press(s(R.string.birhdate))
        // The digits typed are formatted as a date while typing: 01021990 becomes 01-02-1990.
        fill(R.id.birth_editText, "01021990")
        assertEquals("01-02-1990", (view(R.id.birth_editText) as EditText).text.toString())
        tap(R.id.next_btn)
        profileShows("01-02-1990")

        press(s(R.string.street))
        view(R.id.house_editText)
        host.settle(1_000) { false } // the autofill takes the changes made after the page shows
        fill(R.id.house_editText, "1")
        fill(R.id.zipcode_editText, "1012AB")
        // The street appears without being typed, filled from the house number and postcode. The
        // city shows on the profile after saving.
        host.awaitText("Damrak")
        tap(R.id.next_btn)
        profileShows("Amsterdam")
        val user = host.backend.user("jan.pietersen@example.com")!!
        assertEquals(listOf("0612345678", "Damrak", "1012AB"), listOf(user.phone, user.address!!.get("street").asString, user.address!!.get("zipcode").asString))
        // The stored date is formatted in the default time zone and must read as the same day,
        // month and year.
        assertEquals("01-02-1990", java.text.SimpleDateFormat("dd-MM-yyyy").format(user.dateOfBirth!!))
    }

    /** Crops what the gallery or camera handed back and checks that the cropped image is what the server got. */
    private fun cropAndUpload(before: String?) {
        press(s(R.string.crop))
        host.await(SettingsActivity::class.java)
        // before is the previous local avatar URI. The wait requires a new file: URI in prefs, so
        // an old file cannot pass.
        assertTrue(host.settle { host.prefs.userAvaLocalUrl.orEmpty().let { it.startsWith("file:") && it != before } })
        // The bytes of the cropped local file must equal the photo the backend received, so that
        // exact file was uploaded.
        assertTrue(File(Uri.parse(host.prefs.userAvaLocalUrl).path!!).readBytes().contentEquals(jan.photo))
    }

    /**
     * Writes a 60 by 40 PNG to the stream; use closes the stream afterwards.
     */
    private fun image(out: java.io.OutputStream) = out.use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

    @Test
    fun avatarFromTheGalleryOrCameraIsCroppedAndUploaded() {
        openProfile()
        tapDescribed(s(R.string.avatar))
        press(s(R.string.from_gallery))
        // the gallery and the camera are the host's: they hand back the image
        val pick = shadowOf(host.app).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picked = File(host.app.cacheDir, "picked.png").also { image(it.outputStream()) }
        shadowOf(host.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        cropAndUpload(null)

        // Registers an activity for the capture intent so it resolves on the Robolectric package
        // manager.
        shadowOf(host.app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        tapDescribed(s(R.string.avatar))
        press(s(R.string.from_camera))
        val shot = shadowOf(host.app).nextStartedActivityForResult
        // The photo is written to the EXTRA_OUTPUT URI the app supplied, as a camera would. The
        // result is then returned with RESULT_OK and no data intent.
        image(host.app.contentResolver.openOutputStream(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!)
        shadowOf(host.activity).receiveResult(shot.intent, Activity.RESULT_OK, null)
        // Passing the gallery avatar's URI makes the wait require a different file.
        cropAndUpload(host.prefs.userAvaLocalUrl)
    }

    @Test
    fun platesUpToTheMaximumThenTheContactPopup() {
        openProfile()
        // Tapping the only plate edits it. Lower-case input is upper-cased as it is typed.
        press("12-ABC-3")
        fill(R.id.licence_editText, "34-xyz-5")
        assertEquals("34-XYZ-5", (view(R.id.licence_editText) as EditText).text.toString())
        tap(R.id.next_btn)
        profileShows("34-XYZ-5")
        // Editing replaces the plate instead of adding a second one.
        assertEquals(listOf("34-XYZ-5"), jan.plates)

        for (plate in listOf("56-DEF-7", "78-GHI-9")) {
            press(s(R.string.add_license))
            fill(R.id.licence_editText, plate)
            tap(R.id.next_btn)
            profileShows(plate)
        }
        // At three plates, adding another shows the max_license popup, whose OK button opens
        // ContactActivity.
        assertEquals(3, jan.plates.size)
        press(s(R.string.add_license))
        host.awaitText(s(R.string.max_license_title))
        press(s(R.string.max_license_button_ok))
        host.await(ContactActivity::class.java)
        back()

        host.await(SettingsActivity::class.java)
        press("56-DEF-7")
        press(s(R.string.delete_license))
        // This settle result is not asserted. The assertion below waits again for the list to
        // update.
        host.settle { jan.plates.size == 2 }
        assertTrue(host.settle { page() is ProfileFragment && "56-DEF-7" !in host.texts() })
        // The two remaining plates keep their order after the middle one is deleted.
        assertEquals(listOf("34-XYZ-5", "78-GHI-9"), jan.plates)
    }

    @Test
    fun bannerBranchTermsAndOnboarding() {
        openProfile()
        // the banner's action opens the profile page it names by id (11: the address)
        press("Vul je profiel aan voor persoonlijke aanbiedingen")
        // Finding the street field confirms that the banner opened the address page.
        view(R.id.street_editText)
        back()
        assertTrue(page() is ProfileFragment)
        tap(R.id.banner_close_btn)
        assertTrue(host.settle { host.texts().none { it.startsWith("Vul je profiel aan") } })
        // Closing the banner is recorded in prefs: getBannerId("profiel") then returns 2.
        assertEquals(2, host.prefs.getBannerId("profiel"))

        press("Loogman Amsterdam-Zuid")
        host.awaitText("Loogman Haarlem")
        press("Loogman Haarlem")
        // Submitting the branch choice sets the account's preferred branch in the backend, to 2
        // for Haarlem.
        tap(R.id.submit_btn)
        assertTrue(host.settle { page() is ProfileFragment && "Loogman Haarlem" in host.texts() })
        assertEquals(2, jan.preferredBranch)

        press(s(R.string.terms))
        // The terms open as a WasAppWebViewFragment in the same container, and back returns to the
        // profile.
        assertTrue(host.settle { page() is WasAppWebViewFragment })
        back()
        assertTrue(page() is ProfileFragment)

        press(s(R.string.onboarding_btn))
        host.await(OnBoardingActivity::class.java)
    }

    @Test
    fun logOutLeadsToTheLoginWithAnEmptyStore() {
        openProfile()
        // The first tap opens a confirmation dialog. The second tap, on the dialog's logout
        // button, logs out.
        host.click(s(R.string.logout))
        host.awaitText(s(R.string.logout_description))
        host.click(s(R.string.logout))
        host.await(SignUpActivity::class.java)
        // After logout, -1 and "" are what prefs return for the user id and token.
        assertEquals(-1L, host.prefs.getUserID())
        assertEquals("", host.prefs.authToken)
        assertTrue(Realm.getDefaultInstance().where(SavingModel::class.java).findAll().isEmpty())
        // The backend's token for the account is removed too.
        assertNull(jan.authToken)
    }

    @Test
    fun deleteAccountAfterTwoConfirmations() {
        openProfile()
        // Deletion takes three taps: one opens the first dialog, then each of two dialogs must be
        // confirmed.
        host.click(s(R.string.delete_account))
        host.awaitText(s(R.string.delete_account_first_text))
        host.click(s(R.string.delete_account))
        host.awaitText(s(R.string.delete_account_second_text))
        host.click(s(R.string.delete_account))
        host.awaitText("Account verwijderd")
        assertNull(host.backend.user("jan@example.com"))
        assertEquals(-1L, host.prefs.getUserID())
        assertTrue(Realm.getDefaultInstance().where(SavingModel::class.java).findAll().isEmpty())
    }

    @Test
    fun aDeletionTheServerRefusesKeepsTheAccountAndTheLogin() {
        openProfile()
        host.click(s(R.string.delete_account))
        host.awaitText(s(R.string.delete_account_first_text))
        host.click(s(R.string.delete_account))
        host.awaitText(s(R.string.delete_account_second_text))
        // The failure hits the delete request itself. The app returns to MainTabActivity and keeps
        // the user id and the saved data.
        host.backend.failNext(500)
        host.click(s(R.string.delete_account))
        host.await(MainTabActivity::class.java)
        assertEquals(jan.id, host.prefs.getUserID())
        assertFalse(Realm.getDefaultInstance().where(SavingModel::class.java).findAll().isEmpty())
    }

    @Test
    fun deleteConfirmationCancelledAtEitherStepKeepsTheAccount() {
        openProfile()
        host.click(s(R.string.delete_account))
        host.awaitText(s(R.string.delete_account_first_text))
        // Cancelling at the first dialog, and later at the second, leaves the profile open and the
        // account unchanged.
        host.click(s(R.string.cancel))
        assertTrue(host.settle { s(R.string.delete_account_first_text) !in host.texts() })
        host.click(s(R.string.delete_account))
        host.awaitText(s(R.string.delete_account_first_text))
        host.click(s(R.string.delete_account))
        host.awaitText(s(R.string.delete_account_second_text))
        host.click(s(R.string.cancel))
        assertTrue(host.settle { s(R.string.delete_account_second_text) !in host.texts() })
        assertTrue(page() is ProfileFragment)
        assertEquals("Jansen", jan.lastName)
    }

    @Test
    fun contactFormIsSentWithTheAppData() {
        // a device answers Settings.System's android_id from its secure table; Robolectric has it nowhere
        Settings.System.putString(host.app.contentResolver, Settings.Secure.ANDROID_ID, "5f2c9a01d3b7e864")
        openProfile()
        press(s(R.string.contact))
        host.await(ContactActivity::class.java)
        host.awaitText("Jan Jansen")
        tap(R.id.submitBtn)
        // Submitting with an empty question shows a popup and sends nothing.
        closePopup(s(R.string.Error_Contact_Question_Title))
        fill(R.id.question_editText, "Mijn punten kloppen niet")
        tap(R.id.submitBtn)
        // After sending, the app is back on SettingsActivity showing the success popup.
        host.await(SettingsActivity::class.java)
        host.awaitText(s(R.string.Success_Contact_Server_Title))
        val report = host.backend.reports.single()
        assertEquals(listOf("Jan Jansen", "jan@example.com", "12-ABC-3", "Mijn punten kloppen niet"),
            listOf("name", "email", "license", "question").map { report.get(it).asString })
        // app_data is free text. Only the device id line is checked, not its full contents.
        assertTrue(report.get("app_data").asString.contains("Device ID 5f2c9a01d3b7e864"))
    }

    @Test
    fun infoScreenOpensTheTermsTheContactFormAndTheOnboarding() {
        host.loginAs("jan@example.com")
        host.launch()
        val main = host.await(MainTabActivity::class.java)
        main.findViewById<View>(R.id.info_btn).performClick()
        host.awaitText("Info text, www.app-site.example")
        host.awaitText(s(R.string.klanten_service_title))
        press("Algemene voorwaarden")
        host.awaitText("Dit zijn de Algemene voorwaarden van de Loogman app.")
        back()
        press(s(R.string.contact))
        host.await(ContactActivity::class.java)
        back()
        host.await(MainTabActivity::class.java)
        // Returning from the contact form leaves InfoFragment in main_container, so the info
        // screen is still open.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_container) is InfoFragment)
        press(s(R.string.onboarding_btn))
        host.await(OnBoardingActivity::class.java)
    }

    @Test
    fun editorsShowTheirEmptyFieldPopupAndFormatError() {
        openProfile()
        press("Jansen")
        // 64 characters fails the surname check: an inline error shows and next_btn is disabled.
        fill(R.id.surname_editText, "x".repeat(64))
        host.awaitText(s(R.string.Error_Surname_Invalid))
        assertFalse(view(R.id.next_btn).isEnabled)
        fill(R.id.surname_editText, "Jansen")
        // An empty first name is caught only on submit, by a popup.
        fill(R.id.name_editText, "")
        tap(R.id.next_btn)
        closePopup(s(R.string.Error_Name_Incomplete_Title))
        back()

        press("jan@example.com")
        fill(R.id.email_editText, "jan@")
        host.awaitText(s(R.string.Error_Email_Invalid))
        fill(R.id.email_editText, "")
        tap(R.id.next_btn)
        closePopup(s(R.string.Error_Email_Incomplete_Title))
        back()

        press(s(R.string.phone_opt))
        fill(R.id.phone_editText, "0612")
        host.awaitText(s(R.string.Error_Phone_Invalid))
        assertFalse(view(R.id.next_btn).isEnabled)
        back()

        press(s(R.string.add_license))
        tap(R.id.next_btn)
        closePopup(s(R.string.Error_License_Incomplete_Title))
        fill(R.id.licence_editText, "AB-1")
        host.awaitText(s(R.string.Error_Invalid_License))
        assertFalse(view(R.id.next_btn).isEnabled)
        back()
        // None of the refused edits reached the backend.
        assertEquals(listOf("12-ABC-3"), jan.plates)
        assertEquals("jan@example.com", jan.email)
    }

    @Test
    fun addressNeedsStreetHouseNumberPostcodeAndCity() {
        openProfile()
        press(s(R.string.street))
        // Each tap of next reports the first missing field, in the order street, house number,
        // postcode, city.
        tap(R.id.next_btn)
        closePopup(s(R.string.Error_Street_Incomplete_Title))
        fill(R.id.street_editText, "Damrak")
        tap(R.id.next_btn)
        closePopup(s(R.string.Error_Huisnummer_Incomplete_Title))
        fill(R.id.house_editText, "1")
        tap(R.id.next_btn)
        closePopup(s(R.string.Error_Postcode_Incomplete_Title))
        // This postcode does not fill in a city, so the city popup follows.
        fill(R.id.zipcode_editText, "9999ZZ")
        tap(R.id.next_btn)
        closePopup(s(R.string.Error_Wonplaats_Incomplete_Title))
        // No address is saved while any field is missing.
        assertNull(jan.address)
    }
}
