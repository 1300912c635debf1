/*
 * Shows one selectable payment row, built from a view binding attached to this layout: a title
 * with two optional companion labels, a subtitle, a footer, a checkmark selector and an info
 * button. XML attributes fill the texts and the visibility flags when the view is built. Callers
 * then drive the row through the setters, setChecked and setEnabled.
 */
package nl.dalrolor.loogman.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.databinding.LoogmanPaymentViewBinding
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone

@StabilityInferred(parameters = 0)
class LoogmanPayItemView : FrameLayout {
    /**
     * Kotlin runs this initializer after the super call and before the constructor body, so the
     * setters called while reading attributes already find the inflated views.
     */
    private val binding: LoogmanPaymentViewBinding =
        LoogmanPaymentViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var isChecked = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.LoogmanPayItemView,
            defStyle, 0
        ).apply {
            getString(R.styleable.LoogmanPayItemView_title)?.let { setTitle(it) }
            getString(R.styleable.LoogmanPayItemView_title_label)?.let { setTitleLabel(it) }
            getString(R.styleable.LoogmanPayItemView_subtitle)?.let { setSubTitle(it) }
            getString(R.styleable.LoogmanPayItemView_footer)?.let { setFooter(it) }
            // Both flags default to false, so without XML attributes the selector and the info
            // button are gone.
            setSelectorVisibility(getBoolean(R.styleable.LoogmanPayItemView_isTitleSelectorVisible, false))
            setupInfoButton(getBoolean(R.styleable.LoogmanPayItemView_isInfoButtonVisible, false))
            setBackgroundColor(Color.WHITE)
            recycle()
        }
    }

    /**
     * Checked gives the selected colour with the active checkmark; unchecked gives white with the
     * normal checkmark.
     */
    fun setChecked(isChecked: Boolean) {
        this.isChecked = isChecked
        setBackgroundColor(ContextCompat.getColor(context, if (isChecked) R.color.loogman_pay_selected else R.color.white))
        binding.selector.setImageDrawable(ContextCompat.getDrawable(context, if (isChecked) R.drawable.ic_active_checkmark else R.drawable.ic_normal_checkmark))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.loogman_pay_disabled))
            // An alpha of 120 out of 255 leaves the disabled colour about 47% opaque.
            background.alpha = 120
            binding.title.alpha = 0.5f
        } else {
            // Re-enabling restores only the alphas; the disabled colour stays until setChecked
            // sets another one. background is non-null here because the constructor always sets
            // white.
            background.alpha = 255
            binding.title.alpha = 1f
        }
    }

    /**
     * A null text hides the view and a non-null one shows it, so a row without a footer takes no
     * space; the subtitle, the title and both title labels follow the same rule.
     */
    fun setFooter(text: String?) {
        with(binding.footer) {
            makeVisibleOrGone(text != null)
            setText(text)
        }
    }

    /**
     * Each call replaces the previous click listener on the info button.
     */
    fun setOnInfoBtnClicked(onClick: () -> Unit) {
        binding.infoBtn.setOnClickListener {
            onClick()
        }
    }
    fun setSelectorVisibility(visible: Boolean) {
        binding.selector.makeVisibleOrGone(visible)
    }
    fun setSubTitle(text: String?) {
        with(binding.subtitle) {
            makeVisibleOrGone(text != null)
            setText(text)
        }
    }

    fun setTitle(text: String?) {
        with(binding.title) {
            makeVisibleOrGone(text != null)
            setText(text)
        }
    }

    fun setTitleLabel(text: String?) {
        with(binding.titleCompanion) {
            makeVisibleOrGone(text != null)
            setText(text)
        }
    }

    fun setTitleLabelAlternative(text: String?) {
        with(binding.titleAlternativeCompanion) {
            makeVisibleOrGone(text != null)
            setText(text)
        }
    }
    fun setupInfoButton(visible: Boolean) {
        binding.infoBtn.makeVisibleOrGone(visible)
    }
}
