/*
 * A RecyclerView view holder whose binding is done by an optional binder lambda instead of a
 * subclass. bindHolder stores the item, its position and the full list before calling bind, so the
 * binder can read them through the holder.
 */
package nl.dalrolor.loogman.utils.adapters

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import nl.dalrolor.loogman.utils.ext.inflate

open class SimpleViewHolder<T> internal constructor(
   override val containerView: View,
   private val binder: ((SimpleViewHolder<T>, T) -> Unit)? = null
) : RecyclerView.ViewHolder(containerView), LayoutContainer {
   constructor(
       @LayoutRes layoutRid: Int,
       parent: ViewGroup,
       binder: ((SimpleViewHolder<T>, T) -> Unit)? = null
   ) : this(
      containerView = parent.inflate(layoutRid, parent, false),
      binder = binder
   )

   open fun bind(item: T) {
      binder?.invoke(this, item)
   }

   var itemData: T? = null
      private set
   var allDataSet: List<T>? = null
   var itemPosition: Int = 0

   open fun bindHolder(data: T, position: Int? = 0, allData: List<T>? = null) {
      // The default position is 0; an explicitly passed null throws here.
      itemPosition = position!!
      itemData = data
      allDataSet = allData
      bind(data)
   }
}
