/*
 * A generic RecyclerView adapter base that keeps an optional list of items, reports 0 items while
 * that list is null, and replaces the whole list through setItems with a full change notification;
 * subclasses build the view holders.
 */
package nl.dalrolor.loogman.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import nl.dalrolor.loogman.data.model.SavingItem
import nl.dalrolor.loogman.data.model.WasactiesItem

abstract class BaseLoogmanListAdapter<T>(
    val picasso: Picasso
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TRANS_IMAGE = "trans_image"
        const val TRANS_TEXT = "trans_text"
    }

    protected var models: List<T>? = null
        private set
    var listener: ItemClickListener? = null

    override fun getItemCount() = models?.size ?: 0

    fun setItems(items: List<T>?) {
        models = items
        notifyDataSetChanged()
    }

    /**
     * The methods have empty default bodies, so implementers override only the clicks they handle.
     */
    interface ItemClickListener {
        fun onSavingsItemClicked(view: View, item: SavingItem) {}
        fun onSpendingItemClicked(view: View, item: WasactiesItem.ListItem) {}
        fun onPayInfoClicked() {}
        fun onPayVoucherClicked() {}
    }
}
