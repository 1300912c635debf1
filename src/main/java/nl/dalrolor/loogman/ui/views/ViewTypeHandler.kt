package nl.dalrolor.loogman.ui.views

import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * typeValidator decides whether an item belongs to this handler; viewHolderProvider creates its
 * holder.
 */
open class ViewTypeHandler<T> constructor (
    val typeValidator: (t: T) -> Boolean,
    val viewHolderProvider: (parent: ViewGroup) -> SimpleViewHolder<out T>,
) {
    constructor(
        typeValidator: (t: T) -> Boolean,
        @LayoutRes layoutRid: Int,
        binder: (holder: SimpleViewHolder<T>, t: T) -> Unit
    ) : this(
        typeValidator,
        LayoutViewHolderFactory(layoutRid, binder)
    )
}
