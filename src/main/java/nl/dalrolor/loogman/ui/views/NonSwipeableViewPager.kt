/*
 * ViewPager whose swiping can be switched off. It can also find the fragment an adapter placed at
 * a page by rebuilding that fragment's tag from this view's id and the page index. With swiping
 * off, the pager refuses touch events, so pages change only through code.
 */
package nl.dalrolor.loogman.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import java.io.ByteArrayOutputStream
import java.io.PrintWriter

@StabilityInferred(parameters = 0)
class NonSwipeableViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {
    /** Returns the fragment stored in the [FragmentManager]'s cache associated with this position. */
    fun getActiveFragment(fragmentManager: FragmentManager, position: Int): Fragment {
        val name = makeFragmentName(id, position)
        // A missing fragment throws IllegalStateException through error(), with the fragment
        // manager's dump appended to the message to show which fragments exist.
        return fragmentManager.findFragmentByTag(name) ?: error(
            buildString {
                append("Could not find fragment via hacky way.")
                append("\nWe were looking for position: $position name: $name")
                append("\nFragment at this position does not exists, or hack stopped working.")
                val dump = ByteArrayOutputStream().let { byteArrayOutputStream ->
                    fragmentManager.dump("", null, PrintWriter(byteArrayOutputStream, true), null)
                    byteArrayOutputStream.toString()
                }
                append("\nCurrent fragment manager dump is: $dump")
            }
        )
    }

    var isSwipingEnabled = true

    companion object {
        /**
         * Same tag format FragmentPagerAdapter uses; a view id of 7 and an index of 2 give
         * android:switcher:7:2.
         */
        private fun makeFragmentName(viewId: Int, index: Int): String = "android:switcher:$viewId:$index"
    }

    /**
     * The && short-circuits, so while swiping is disabled super never sees the event and the pager
     * neither intercepts nor consumes it.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return isSwipingEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return isSwipingEnabled && super.onTouchEvent(event)
    }

    fun setPagingEnabled(enabled: Boolean) {
        isSwipingEnabled = enabled
    }

}
