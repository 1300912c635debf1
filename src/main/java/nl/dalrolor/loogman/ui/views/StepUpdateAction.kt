/*
 * PayStepView runs this callback as a progress bar starts moving. It swaps the state of two
 * neighbouring step circles and their labels. text is used only going backward, to restore the
 * earlier circle's number.
 */
package nl.dalrolor.loogman.ui.views

import android.widget.TextView

import nl.dalrolor.loogman.R

internal class StepUpdateAction(
    private val backWards: Boolean,
    private val view: PayStepView,
    private val textViews: Pair<TextView, TextView>,
    private val text: String?,
    private val labels: Pair<TextView, TextView>,
) : () -> Unit {

    override fun invoke() {
        // Inside run, first and second refer to the labels, not the circles.
        labels.run {
            if (backWards) {
                view.animateText(textViews.second, true)
                textViews.first.setBackgroundResource(R.drawable.selector_bg_circle_pay)
                textViews.first.text = text
                textViews.first.isEnabled = true
                first.isEnabled = true
                textViews.second.isEnabled = false
                second.isEnabled = false
            } else {
                textViews.first.setBackgroundResource(R.drawable.progress_checkmark)
                textViews.first.text = null
                textViews.first.isEnabled = true
                first.isEnabled = false
                second.isEnabled = true
            }
        }
    }
}
