package nl.dalrolor.loogman

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun freshInstallShowsOnboarding() {
        host.launch()
        host.settle(5000) { false }
        println(host.screen())
    }
}
