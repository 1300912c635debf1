/*
 * Feeds a RecyclerView with SavingItem rows held in the base adapter's models list. Each row is
 * inflated from list_wasapp_item into a WasAppItemViewHolder and filled with title, subtitle and
 * points text. It gets a Picasso-loaded image and a tap handler that reports through the base
 * adapter's listener. A null list counts as zero rows.
 */
package nl.dalrolor.loogman.ui.main.saving.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.SavingItem
import nl.dalrolor.loogman.ui.base.BaseLoogmanListAdapter
import nl.dalrolor.loogman.ui.main.saving.adapter.viewHolder.WasAppItemViewHolder

class SparenAdapter @Inject constructor(picasso: Picasso): BaseLoogmanListAdapter<SavingItem>(picasso) {

    override fun getItemCount(): Int {
        return if(models !=  null) {
            models!!.size
        } else {
            0
        }
    }

    /**
     * Returns the item's id as the row id, or -1 when there is no list.
     */
    override fun getItemId(position: Int): Long {
        return if(models !=  null) {
            models!![position].id!!
        } else {
            -1
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val item = if(models !=  null) {
            models!![position]
        } else {
            null
        }

        if(item == null) {
            return
        }

        if(vh is WasAppItemViewHolder) {
            vh.title.text = item.title
            vh.description.text = item.subTitle
            vh.punkten.text = item.points

            // The primary colour shows while the image loads, and the darker primary colour shows
            // if loading fails.
            picasso.load(item.image)
                    .placeholder(R.color.colorPrimary)
                    .error(R.color.colorPrimaryDark)
                    .into(vh.mImageView)
            vh.root.setOnClickListener {
                listener?.onSavingsItemClicked(vh.root, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself, while
        // the parent still supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_wasapp_item, parent, false)
        return WasAppItemViewHolder(view)
    }
}
