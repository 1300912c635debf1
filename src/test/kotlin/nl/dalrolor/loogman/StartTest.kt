/*
 * Drives the app end to end on Robolectric through the AppHost rule. One test walks a fresh
 * install through every onboarding page to the sign-up screen. The other logs a user in and checks
 * that the main screen holds three tabs. Each test prints the screens it reaches. NAME_ASCENDING
 * runs the two tests in alphabetical order.
 */
package nl.dalrolor.loogman

import androidx.viewpager.widget.ViewPager
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.onboarding.OnBoardingActivity
import nl.dalrolor.loogman.ui.signup.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner

/**
 * The app's start, as its host starts it (also the README's start command: it prints each screen it reaches).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class StartTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun freshInstallShowsTheOnboardingThenTheLogin() {
        host.launch()
        host.await(OnBoardingActivity::class.java)
        val app = host.app
        // Titles are found by building a resource name from the page number, so page 2 looks up
        // "onboarding_2_title" through getIdentifier.
        var page = 1
        do {
            host.awaitText(app.getString(app.resources.getIdentifier("onboarding_${page}_title", "string", app.packageName)))
            println(host.screen())
            // The last page is recognised by its beginnen button being visible, and the loop ends
            // after that button is tapped.
            val last = app.getString(R.string.beginnen) in host.texts()
            // Page 1 advances with onboarding_next_btn_txt, middle pages use next, and the last
            // page uses beginnen.
            host.click(app.getString(if (last) R.string.beginnen else if (page == 1) R.string.onboarding_next_btn_txt else R.string.next))
            page++
        } while (!last)
        host.await(SignUpActivity::class.java)
        host.awaitText(host.app.getString(R.string.login_description_label))
        println(host.screen())
    }

    @Test
    fun loggedInUserReachesTheThreeTabs() {
        host.loginAs("jan@example.com")
        host.launch()
        val main = host.await(MainTabActivity::class.java)
        // The predicate is always false, so settle waits the full 3000 before the screen is
        // printed.
        host.settle(3_000) { false }
        println(host.screen())
        assertEquals(3, main.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
    }
}
