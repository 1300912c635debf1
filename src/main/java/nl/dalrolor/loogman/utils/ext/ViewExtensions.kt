/*
 * Kotlin extensions for views, contexts and lists. Some have @JvmName top-level twins so Java can
 * call them. They cover visibility shortcuts, a click listener that drops repeated taps,
 * inflation, hiding the keyboard, the default list spacing and dp conversion.
 */
package nl.dalrolor.loogman.utils.ext

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.ui.views.SimpleItemDecorator

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * The JvmName keeps this wrapper from clashing with the extension, which compiles to the same
 * static makeVisible(View).
 */
@JvmName("makeViewVisible")
fun makeVisible(view: View) = view.makeVisible()

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("makeViewVisibleOrGone")
fun makeVisibleOrGone(view: View, visible: Boolean) = view.makeVisibleOrGone(visible)

fun View.makeVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Runs the action on a click, but ignores further clicks for a second after it, so a double tap
 * can't start it twice.
 */
fun View.setLockableOnClickListener(action: () -> Unit) {
    // Each listener keeps its own last-click time. 0 means no click yet, so the first tap always
    // runs.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Example: taps at 5000 ms and 5600 ms run the action once; a tap at 6000 ms runs it
        // again, because the gap reaches 1000.
        if (lastClick == 0L || now - lastClick >= 1000L) {
            lastClick = now
            action()
        }
    }
}

/**
 * Inflates with the receiver's context; the receiver does not have to be the parent passed in.
 */
fun ViewGroup.inflate(@LayoutRes layoutRid: Int, parent: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layoutRid, parent, attachToRoot)

/**
 * Hides the keyboard through the given view's window, whether or not that view has focus.
 */
fun Activity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The list spacing used on every list screen (default_margin_component around the list,
 * default_half_margin_component between items).
 */
fun RecyclerView.addDefaultItemDecoration() = addItemDecoration(
    SimpleItemDecorator(
        resources.getDimension(R.dimen.default_margin_component).toInt(),
        resources.getDimension(R.dimen.default_half_margin_component).toInt()
    )
)

/**
 * Returns pixels as an unrounded float, using this context's display metrics.
 */
fun Context.dp(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

@JvmName("dpOf")
fun dp(context: Context, value: Float): Float = context.dp(value)
