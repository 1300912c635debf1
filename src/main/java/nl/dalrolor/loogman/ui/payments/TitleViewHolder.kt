/*
 * Binds a Title model by writing its text into title_view of layout_title_item; the !! makes
 * binding fail if that view is missing.
 */
package nl.dalrolor.loogman.ui.payments

import android.view.ViewGroup
import android.widget.TextView

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Title
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder

class TitleViewHolder(parent: ViewGroup) :
    SimpleViewHolder<Title>(R.layout.layout_title_item, parent) {

    override fun bind(item: Title) {
        super.bind(item)
        val titleView = itemView.findViewById<TextView>(R.id.title_view)!!
        titleView.text = item.text
    }
}
