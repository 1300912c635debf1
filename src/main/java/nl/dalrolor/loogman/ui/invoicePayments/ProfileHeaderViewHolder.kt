/*
 * Binds a profile header row: an avatar loaded through the app-wide Picasso instance, the name,
 * the status text, a status mask background and an explanation button. Tapping the button hands
 * the item's explanation action to the onClick callback given at construction, so the owning list
 * decides what that action does.
 */
package nl.dalrolor.loogman.ui.invoicePayments

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone

class ProfileHeaderViewHolder(parent: ViewGroup, private val onClick: (Action) -> Unit) :
    SimpleViewHolder<ViewComponent.ProfileHeaderViewComponent>(R.layout.layout_profile_header, parent) {
    override fun bind(item: ViewComponent.ProfileHeaderViewComponent) {
        super.bind(item)
        // The same placeholder drawable shows while the image loads and also if the load fails.
        LoogmanApp.get().applicationComponent().picasso().load(item.avatarUrl)
            .placeholder(R.drawable.placeholder_ava).error(R.drawable.placeholder_ava)
            .into(itemView.findViewById<ImageView>(R.id.statusAvatar))
        itemView.findViewById<TextView>(R.id.profile_name).text = item.name
        itemView.findViewById<TextView>(R.id.status_text).text = item.statusText
        itemView.findViewById<View>(R.id.statusAvaMask).setBackgroundResource(item.personalStatusMask)
        itemView.findViewById<ImageButton>(R.id.explanation_button).apply {
            // The button's visibility depends on whether an explanation action exists, and the
            // click re-reads that action, so a null action never reaches onClick.
            makeVisibleOrGone(item.explanationAction != null)
            setOnClickListener {
                item.explanationAction?.let(onClick)
            }
        }
    }
}
