package nl.dalrolor.loogman.ui.main.tabs.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import nl.dalrolor.loogman.ui.main.saving.SparenListFragment
import nl.dalrolor.loogman.ui.main.spending.WasactiesListFragment
import nl.dalrolor.loogman.ui.main.status.v2.StatusFragment

/**
 * The three pages of the bottom bar, in its order: sparen 0, wasacties 1, status 2. Every page
 * kept by the pager is resumed, so each list stays attached to its presenter.
 */
@Suppress("DEPRECATION")
class BottomFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> SparenListFragment.newInstance()
            1 -> WasactiesListFragment()
            else -> StatusFragment.newInstance()
        }
    }
}
