/*
 * Shows the onboarding Compose screen and, when the user finishes it, saves completion in
 * preferences and decides where to go next. The skip flag is read from the launch intent in
 * onCreate, before the content is set, so the finish callback always sees it. With the flag set,
 * the activity simply closes and returns to its caller. Otherwise it finishes this activity
 * together with those below it in the task, then opens the main tabs if the user is logged in, or
 * sign-up if not.
 */
package nl.dalrolor.loogman.ui.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.app.ActivityCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.signup.SignUpActivity
import nl.dalrolor.loogman.ui.theme.WasAppTheme

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {

    @Inject lateinit var prefs: AppPreferences
    private var skipHide = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as false, so startOnBoardingActivity leads to the full routing
        // path and only startOnBoardingActivitySkipHide leads to the plain close.
        skipHide = intent.getBooleanExtra(SKIP_HIDE, false)
        setContent {
            WasAppTheme {
                OnBoardingScreen({
                    setOnBoardingComplete()
                })
            }
        }
    }

    fun setOnBoardingComplete() {
        // The flag is saved before branching, so both exits mark onboarding as done.
        prefs.isOnBoardingComplete = true
        if (skipHide) {
            finish()
            return
        }
        else {
            // Earlier screens are cleared first, so back from the next screen cannot return to
            // them; the next activity is still launched from this context.
            ActivityCompat.finishAffinity(this)

            if (prefs.isLoggedIn) {
                MainTabActivity.navigateToMainTab(this)
            }
            else {
                SignUpActivity.getSignUpActivityFromOnBoarding(this)
            }
        }
    }

    companion object {
        const val SKIP_HIDE = "skip"
        fun startOnBoardingActivity(ctx: Activity) {
            val intent = Intent(ctx, OnBoardingActivity::class.java)
            ctx.startActivity(intent)
        }

        fun startOnBoardingActivitySkipHide(ctx: Context) {
            val intent = Intent(ctx, OnBoardingActivity::class.java)
            intent.putExtra(SKIP_HIDE, true)
            ctx.startActivity(intent)
        }
        const val REQUEST_CODE = 1021
        const val RESULT_CODE = 100500
    }
}
