/*
 * Hosts the profile screens in one fragment container and implements ProfileCallback, so those
 * screens route their navigation through this activity. On first creation it shows the profile
 * fragment. If the intent carries a page ID, it then shows that page on top. The companion builds
 * the intents and adds the page extra only for positive IDs.
 */
package nl.dalrolor.loogman.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.ui.base.BaseActivity
import nl.dalrolor.loogman.ui.base.BaseNavigatableActivity
import nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoFragment
import nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoFragmentArgs
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(), ProfileCallback {

    @Inject
    lateinit var mEventBus: EventBus
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // This is skipped on recreation because the fragment manager restores the existing
        // fragments, and showing them again would add duplicates.
        if (savedInstanceState == null) {
            showFragment(BaseNavigatableActivity.PROFILE_FRAGMENT, false, null, R.id.fragmentContainer)
            // The -1 default and the > 0 check mean that a missing or non-positive page opens only
            // the profile screen. For example, PAGE_ID 3 shows the profile fragment and then
            // fragment 3 on top of it.
            if (intent != null && intent.getIntExtra(PAGE_ID, -1) > 0) {
                showFragment(intent.getIntExtra(PAGE_ID, -1), true, null, R.id.fragmentContainer)
            }
        }
    }

    /**
     * The body is empty, so notification dialogs requested by the profile screens are ignored
     * here.
     */
    override fun showNotificationProfileDialog(message: String?, notificationId: Long) {
    }

    override fun onMyBranchEdit() {
        showFragment(BaseNavigatableActivity.EDIT_MY_BRANCH_FRAGMENT, true, null, R.id.fragmentContainer)
    }

    override fun onShowBranchInfo(args: LoogmanPayInfoFragmentArgs) {
        // Replaces the current fragment and records the transaction on the back stack, so Back
        // returns to the previous screen with the same slide animations.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_top, R.anim.slide_out_bottom,
                R.anim.slide_in_top, R.anim.slide_out_bottom
            )
            .replace(
                R.id.fragmentContainer,
                LoogmanPayInfoFragment.newInstance(args),
                LoogmanPayInfoFragment::class.java.name
            )
            .addToBackStack(null)
            .commit()
    }

    companion object {
        const val PAGE_ID = "page"

        private fun getSettingsActivityIntent(context: Context?): Intent {
            return Intent(context, SettingsActivity::class.java)
        }

        /**
         * The Long ID is narrowed with toInt to match the getIntExtra read in onCreate. A zero or
         * negative ID gives a plain intent with no extra.
         */
        fun getSettingsActivityIntent(context: Context?, pageId: Long): Intent {
            return if (pageId > 0) {
                Intent(context, SettingsActivity::class.java).apply { putExtra(PAGE_ID, pageId.toInt()) }
            } else getSettingsActivityIntent(context)
        }
    }
}
