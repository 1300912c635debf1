/*
 * Binds a Description model to a text row by copying its text into text_view; the !! makes binding
 * fail at once if the layout lacks that view.
 */
package nl.dalrolor.loogman.ui.payments

import android.view.ViewGroup
import android.widget.TextView

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Description
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder

class DescriptionViewHolder(parent: ViewGroup) :
    SimpleViewHolder<Description>(R.layout.layout_text_item, parent) {

    override fun bind(item: Description) {
        super.bind(item)
        val textView = itemView.findViewById<TextView>(R.id.text_view)!!
        textView.text = item.text
    }
}
