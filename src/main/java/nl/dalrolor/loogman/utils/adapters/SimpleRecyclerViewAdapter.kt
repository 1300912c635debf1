package nl.dalrolor.loogman.utils.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items of one type, each bound to a holder from viewHolderFactory. Set new data through
 * data or setData, then notify the adapter.
 */
open class SimpleRecyclerViewAdapter<T>(
    items: List<T>,
    private val idExtractor: (T) -> Long,
    private val viewHolderFactory: (parent: ViewGroup) -> SimpleViewHolder<T>,
) : RecyclerView.Adapter<SimpleViewHolder<T>>() {

    var data: List<T> = items

    @JvmName("replaceData")
    fun setData(items: List<T>) {
        data = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder<T> = viewHolderFactory(parent)

    override fun onBindViewHolder(holder: SimpleViewHolder<T>, position: Int) =
        holder.bindHolder(data[position], position, data)

    override fun getItemCount(): Int = data.size

    override fun getItemId(position: Int): Long = idExtractor(data[position])
}
