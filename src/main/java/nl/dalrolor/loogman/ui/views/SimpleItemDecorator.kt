/*
 * Sets the spacing around each RecyclerView item from its position and view-holder type. The last
 * item, separator rows, text-box rows and all other rows each get their own margins.
 */
package nl.dalrolor.loogman.ui.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.dalrolor.loogman.ui.invoicePayments.SeparatorViewHolder
import nl.dalrolor.loogman.ui.invoicePayments.TextBoxViewHolder

class SimpleItemDecorator(
   private val space: Int,
   private val halfSpace: Int
) : RecyclerView.ItemDecoration() {
   override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      super.getItemOffsets(outRect, view, parent, state)
      val pos = parent.getChildAdapterPosition(view)
      val isLastItem = pos == state.itemCount - 1
      val isTextBox = parent.findViewHolderForAdapterPosition(pos) is TextBoxViewHolder
      // Checks run in order, so the last item gets its margins even if it is a separator or a text
      // box. Example with space 16 and halfSpace 8: an ordinary item gets 16 left and right and 4
      // top and bottom, so neighbours sit 8 apart.
      when {
         isLastItem -> {
            outRect.bottom = space
            outRect.right = space
            outRect.left = space
            outRect.top = halfSpace / 2
         }
         parent.findViewHolderForAdapterPosition(pos) is SeparatorViewHolder -> {
            outRect.bottom = 0
            outRect.left = space
            outRect.right = space
            outRect.top = 0
         }
         isTextBox -> {
            outRect.bottom = 0
            outRect.right = 0
            outRect.left = 0
            outRect.top = 0
         }
         else -> {
            outRect.bottom = halfSpace / 2
            outRect.left = space
            outRect.right = space
            outRect.top = halfSpace / 2
         }
      }
   }

}
