/*
 * A button made of a text label and a circular progress spinner inside a RelativeLayout. Every
 * constructor inflates the layout and hides the spinner, and the ones given an AttributeSet also
 * set the label from android:text. setEnabled recolours the whole background and blocks clicks on
 * the label. showProgress swaps the label for the spinner while work runs. Clicks on the label are
 * passed on to this view's performClick, so click listeners are set on the button itself.
 */
package nl.dalrolor.loogman.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.rahatarmanahmed.cpv.CircularProgressView
import nl.dalrolor.loogman.R

class LoogmanButton : RelativeLayout {

    private var mTextView: TextView? = null
    private var mProgressBar: CircularProgressView? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
        initAttrs(attrs)
    }

    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_loogman_button, this, true)

        mProgressBar = findViewById(R.id.progress)
        mTextView = findViewById(R.id.btn)
        mTextView?.setTextColor(ContextCompat.getColor(context, R.color.text_color_on_background))
        mTextView?.setOnClickListener { performClick() }
        showProgress(false)
    }

    private fun initAttrs(attrs: AttributeSet) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.LoogmanButton)

        // getResourceId only yields a string resource, so literal text in XML, or no text at all,
        // falls back to R.string.aanmelden.
        val resId = arr.getResourceId(R.styleable.LoogmanButton_android_text, R.string.aanmelden)
        mTextView!!.setText(resId)

        arr.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setBackgroundColor(
                ContextCompat.getColor(context, if (enabled) R.color.colorPrimary else R.color.loogman_pay_disabled)
        )

        mTextView!!.apply {
            isEnabled = enabled
            isClickable = enabled
        }
    }

    fun setText(text: String?) {
        mTextView!!.text = text
    }

    fun showProgress(show: Boolean) {
        // While progress shows, the label is gone and not clickable; hiding progress makes it
        // visible and clickable again.
        mTextView!!
                .apply {
                    visibility = if (show) View.GONE else View.VISIBLE
                    isClickable = !show
                }
        mProgressBar!!
                .apply { visibility = if (show) View.VISIBLE else View.GONE }
    }
}
