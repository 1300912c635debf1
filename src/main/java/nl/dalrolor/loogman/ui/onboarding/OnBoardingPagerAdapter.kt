/*
 * Feeds the onboarding pager one new OnBoardingFragment per index, with the page count taken from
 * the length of the onboarding_titles array; only the visible page is resumed.
 */
package nl.dalrolor.loogman.ui.onboarding

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import nl.dalrolor.loogman.R

class OnBoardingPagerAdapter(val activity: Activity, fm: FragmentManager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        // Six titles give indices 0 to 5, which matches the fragment's final-page check on 5.
        return activity.resources.getStringArray(R.array.onboarding_titles).size
    }

    override fun getItem(position: Int): Fragment {
        return OnBoardingFragment.newInstance(position)
    }
}
