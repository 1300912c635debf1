/*
 * Tells DiffUtil how two lists of ViewComponent differ, using equality both for identity and for
 * content. As a result, an item whose fields changed shows up as a removal plus an insertion
 * rather than as a change.
 */
package nl.dalrolor.loogman.ui.views

import androidx.recyclerview.widget.DiffUtil
import nl.dalrolor.loogman.data.model.ViewComponent

class ViewComponentDiffUtilCallback(
    private val oldList: List<ViewComponent>,
    private val newList: List<ViewComponent>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldList[oldPosition] == newList[newPosition]
    }
}
