/*
 * Converts dp to whole pixels and hides the soft keyboard for an activity.
 */
package nl.dalrolor.loogman.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.math.roundToInt

object ViewUtil {

    /**
     * Uses the system density rather than an activity's, and rounds to the nearest pixel. Example:
     * 10dp at density 2.625 gives 26.25, which rounds to 26.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * Hides the soft keyboard from the focused view, if the activity has one.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // Without a focused view there is no window token to hide the keyboard from, so it returns
        // early.
        val view: View = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
