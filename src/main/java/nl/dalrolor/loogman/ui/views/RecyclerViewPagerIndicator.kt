/*
 * Builds one dot view per adapter item of a ViewPager2 and recolours the dots as pages are
 * selected. Colouring happens once at setup and then through a page-change callback registered on
 * the pager.
 */
package nl.dalrolor.loogman.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import nl.dalrolor.loogman.R

/**
 * A row of dots, one per page of the pager it follows; the current page's dot is highlighted.
 */
class RecyclerViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun setViewPager(pager: ViewPager2) {
        // Clears the dots from any earlier call before new ones are built.
        removeAllViews()
        // A pager without an adapter gives no dots.
        val count = pager.adapter?.itemCount ?: 0
        // One dimension sets both the dot's side and the gaps. Example: size 8 makes an 8x8 dot
        // with 4px on each side, so dots are 8px apart.
        val size = resources.getDimensionPixelSize(R.dimen.default_half_margin_component)
        repeat(count) {
            addView(View(context), LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        // Colours the dots for the page already shown, so they are right before any change is
        // reported.
        select(pager.currentItem)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            // A position outside the children's range leaves every dot grey.
            val color = if (i == position) R.color.colorPrimary else R.color.gray
            getChildAt(i).setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }
}
