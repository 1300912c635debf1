/*
 * An image view that, when only its width is fixed, sets its height to match that width, and
 * otherwise measures as usual.
 */
package nl.dalrolor.loogman.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView : AppCompatImageView {

   constructor(context: Context?) : super(context!!) {}
   constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}
   constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {}

   override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
      val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
      val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
      val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
      val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)

      //Measure Width
      var width: Int
      var height: Int

      //Measure Height
      if (widthMode == View.MeasureSpec.EXACTLY && heightMode != View.MeasureSpec.EXACTLY) {
         //Must be this size
         width = widthSize
         height = if (heightMode == View.MeasureSpec.AT_MOST) Math.min(widthSize.toDouble(), heightSize.toDouble())
         .toInt() else widthSize
      } else {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec)
         return
      }
      setMeasuredDimension(width, height)
   }
}
