/*
 * A function object that, given a parent ViewGroup, inflates layoutRid into a new SimpleViewHolder
 * carrying the binder. It can be passed wherever a holder-creating lambda is expected.
 */
package nl.dalrolor.loogman.utils.adapters

import android.view.ViewGroup
import androidx.annotation.LayoutRes

internal class LayoutViewHolderFactory<T>(
    @LayoutRes private val layoutRid: Int,
    private val binder: (holder: SimpleViewHolder<T>, t: T) -> Unit
) : (ViewGroup) -> SimpleViewHolder<T> {
    private fun createViewHolder(parent: ViewGroup) = SimpleViewHolder(layoutRid, parent, binder)
    override fun invoke(parent: ViewGroup): SimpleViewHolder<T> = createViewHolder(parent)
}
