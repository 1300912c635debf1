package nl.dalrolor.loogman.ui.main.tabs

import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * Pages don't slide: each stays in place and fades with its distance from the centre.
 */
class FadePageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - Math.abs(position)
    }
}
