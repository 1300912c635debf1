package nl.dalrolor.loogman.ui.main.tabs

import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * Pages don't slide: each is drawn in place and fades with its distance from the centre. A page
 * a full step or more away is invisible, so it takes no touches from the page shown.
 */
class FadePageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        if (position <= -1f || position >= 1f) {
            page.alpha = 0f
            page.visibility = View.INVISIBLE
        } else {
            page.alpha = 1f - Math.abs(position)
            page.visibility = View.VISIBLE
        }
    }
}
