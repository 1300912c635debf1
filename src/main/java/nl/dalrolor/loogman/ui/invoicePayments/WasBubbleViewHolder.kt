/*
 * Binds a bubble row: root alpha, avatar image or initials, name, status text, status mask, an
 * optional arrow, and a tap that forwards the item's action to onClick. The same avatarUrl check
 * decides both whether Picasso loads an image and whether initials show. Unlike
 * ProfileHeaderViewHolder, it uses Picasso.with on the view's context and sets no placeholder.
 */
package nl.dalrolor.loogman.ui.invoicePayments

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone

class WasBubbleViewHolder(parent: ViewGroup, private val onClick: (Action) -> Unit) :
    SimpleViewHolder<ViewComponent.BubbleViewComponent>(R.layout.layout_wasbubbel_item, parent) {
    override fun bind(item: ViewComponent.BubbleViewComponent) {
        super.bind(item)
        itemView.findViewById<View>(R.id.bubble_root).alpha = item.alpha

        // Picasso is asked to load only when a non-empty URL is present.
        val avatarView = itemView.findViewById<ImageView>(R.id.bubbelAvatar)
        if (!item.avatarUrl.isNullOrEmpty()) {
            Picasso.with(itemView.context)
                .load(item.avatarUrl)
                .into(avatarView)
        } else {
            // Rows are reused, so any pending load for an earlier item is cancelled and its image
            // cleared; otherwise an old avatar could appear for this item.
            Picasso.with(itemView.context).cancelRequest(avatarView)
            avatarView.setImageDrawable(null)
        }
        itemView.findViewById<TextView>(R.id.bubbel_name).text = item.name
        itemView.findViewById<TextView>(R.id.bubbel_text).text = item.statusText

        // Initials are shown only when there is no avatar image
        itemView.findViewById<TextView>(R.id.bubbel_initials).apply {
            text = item.initials
            makeVisibleOrGone(item.avatarUrl.isNullOrEmpty())
        }

        itemView.findViewById<View>(R.id.bubbelAvaMask).setBackgroundResource(item.statusMask)
        itemView.findViewById<View>(R.id.bubble_arrow).makeVisibleOrGone(item.showArrowIcon)
        itemView.setOnClickListener {
            // Items without an action ignore taps.
            item.action?.let(onClick)
        }
    }
}
