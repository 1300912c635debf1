/*
 * Binds a TermsData row: the label shows its title, and terms_mark is visible only while accepted
 * is true and gone otherwise. A tap hands the whole item to the onClick callback.
 */
package nl.dalrolor.loogman.ui.payments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone

class TermsViewHolder(parent: ViewGroup, private val onClick: (item: TermsData) -> Unit) :
    SimpleViewHolder<TermsData>(R.layout.layout_terms_items, parent) {

    override fun bind(item: TermsData) {
        super.bind(item)
        itemView.findViewById<TextView>(R.id.terms_label)!!.text = item.title
        val mark = itemView.findViewById<View>(R.id.terms_mark)!!
        mark.makeVisibleOrGone(item.accepted)
        itemView.setOnClickListener { onClick(item) }
    }
}
