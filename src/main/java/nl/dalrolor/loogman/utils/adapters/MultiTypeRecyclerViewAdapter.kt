package nl.dalrolor.loogman.utils.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items of several kinds: each item is shown by the first handler that can handle it.
 */
open class MultiTypeRecyclerViewAdapter<T>(
    private var items: List<T>,
    private val idExtractor: (T) -> Long,
    private val handlers: List<ViewTypeHandler<T, *>>,
) : RecyclerView.Adapter<SimpleViewHolder<T>>() {

    fun getData(): List<T> = items

    fun setData(data: List<T>) {
        items = data
    }

    /**
     * Replaces the items and redraws the list.
     */
    fun bindData(data: List<T>) {
        setData(data)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val type = handlers.indexOfFirst { it.canHandle(item) }
        check(type >= 0) { "No view type handler for $item" }
        return type
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder<T> =
        handlers[viewType].createViewHolder(parent) as SimpleViewHolder<T>

    override fun onBindViewHolder(holder: SimpleViewHolder<T>, position: Int) =
        holder.bindHolder(items[position], position, items)

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = idExtractor(items[position])
}
