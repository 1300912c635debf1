package nl.dalrolor.loogman.utils.adapters

import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * canHandle decides whether an item belongs to this handler; createViewHolder creates its
 * holder.
 */
open class ViewTypeHandler<T, S : T> constructor (
    val canHandle: (t: T) -> Boolean,
    val createViewHolder: (parent: ViewGroup) -> SimpleViewHolder<S>,
) {
    constructor(
        canHandle: (t: T) -> Boolean,
        @LayoutRes layoutRid: Int,
        binder: (holder: SimpleViewHolder<S>, t: S) -> Unit
    ) : this(
        canHandle,
        LayoutViewHolderFactory(layoutRid, binder)
    )
}
