/*
 * Wraps a submit button and an optional header in a white, padded frame. The frame passes enabled,
 * clickable, text and click-listener settings on to the inner button. The layout is inflated into
 * the frame at construction, so the binding exists before init reads the XML attributes. Button
 * text can come from the submitBtnText attribute or later from setBtnText.
 */
package nl.dalrolor.loogman.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.databinding.LayoutPaySubmitBtnBinding
import nl.dalrolor.loogman.utils.ext.dp
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone

class PaymentSubmitView constructor(
   context: Context,
   attrs: AttributeSet? = null
) :
   FrameLayout(context, attrs) {

   private val binding =
      LayoutPaySubmitBtnBinding.inflate(LayoutInflater.from(context), this, true)


   init {
      attrs?.let {
         context.obtainStyledAttributes(it, R.styleable.PaymentSubmitView).let {
            if (it.hasValue(R.styleable.PaymentSubmitView_submitBtnText)) {
               val text = it.getString(R.styleable.PaymentSubmitView_submitBtnText)
               binding.submitBtn.text = text
            }
            it.recycle()
         }
      }
      // Padding is 12dp on the left, top and right and none at the bottom, converted to pixels and
      // truncated to whole pixels.
      dp(context, 12f).toInt().let {
         this.setPadding(it, it, it, 0)
      }
      this.setBackgroundColor(Color.WHITE)
   }

   fun setBtnText(text: String?) {
      text?.let { binding.submitBtn.text = it }
   }

   override fun setClickable(clickable: Boolean) {
      super.setClickable(clickable)
      binding.submitBtn.isClickable = clickable
   }

   override fun setEnabled(enabled: Boolean) {
      super.setEnabled(enabled)
      binding.submitBtn.isEnabled = enabled
      // Disabling also makes the button unclickable, so setEnabled(false) overrides an earlier
      // setClickable(true).
      binding.submitBtn.isClickable = enabled
   }

   fun setHeader(text: String?) {
      // Null or empty text hides the header with GONE so that it takes no space.
      val showHeader = !text.isNullOrEmpty()
      binding.btnHeader.makeVisibleOrGone(showHeader)
      binding.btnHeader.text = text
   }

   fun setSubmitBtListener(clickListener: () -> Unit) {
      binding.submitBtn.setOnClickListener { clickListener.invoke() }
   }
}
