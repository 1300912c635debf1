/*
 * Shows a list of transaction items as rows built from a single layout. setItems swaps the whole
 * list and redraws it. Each bound row gets a title and a date, which is hidden when empty. It also
 * gets either a points count or a code. A code replaces the points label in the small text view
 * and hides the big one.
 */
package nl.dalrolor.loogman.ui.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.TransactionItem
import nl.dalrolor.loogman.utils.ext.makeGone
import nl.dalrolor.loogman.utils.ext.makeVisible
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone

/**
 * Gets the application context only to create the layout inflater.
 */
class HistoryRecyclerViewAdapter @Inject constructor(
    @ApplicationContext context: Context
) : RecyclerView.Adapter<HistoryRecyclerViewAdapter.ItemHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var items: List<TransactionItem> = mutableListOf()

    companion object {
        const val TITLE = "title"
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Any exception while binding is only printed, so one bad item does not stop the list from
        // drawing.
        try {
            val item: TransactionItem = items[position]
            // Example: a null or "" code shows the points; a code such as "A1" puts "A1" in the
            // small view and hides the big points view.
            if (item.code.isNullOrEmpty()) {
                holder.setPoints(item.points)
            } else {
                holder.setCode(item.code)
            }
            holder.setDate(item.printedDate)
            holder.setTitle(item.title)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = layoutInflater.inflate(R.layout.layout_history_item, parent, false)
        return ItemHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<TransactionItem>) {
        this.items = items
        // Every row is rebound because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemName: TextView = itemView.findViewById(R.id.item_name)
        private val transactionDate: TextView = itemView.findViewById(R.id.item_punten)
        private val pointsBig: TextView = itemView.findViewById(R.id.punten_gespaard_tv)
        private val pointSmall: TextView = itemView.findViewById(R.id.punten_gespaard_tv_small)

        fun setDate(date: CharSequence?) {
            // A null or empty date hides the date view instead of leaving a blank line.
            transactionDate.makeVisibleOrGone(!date.isNullOrEmpty())
            transactionDate.text = date
        }

        fun setTitle(name: CharSequence?) {
            itemName.text = name
        }

        fun setPoints(points: Int?) {
            // A null points value changes neither view.
            points?.let {
                pointsBig.text = it.toString()
                pointSmall.setText(R.string.punten)
                pointsBig.makeVisible()
            }
        }

        fun setCode(code: String?) {
            pointSmall.text = code
            pointsBig.makeGone()
        }
    }
}
