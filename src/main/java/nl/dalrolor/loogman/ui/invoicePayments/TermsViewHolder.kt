/*
 * Binds one terms entry to a row showing its title and an acceptance mark, and reports taps on the
 * row with the whole TermsData.
 */
package nl.dalrolor.loogman.ui.invoicePayments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone

class TermsViewHolder(parent: ViewGroup, private val onClick: (TermsData) -> Unit) :
    SimpleViewHolder<TermsData>(R.layout.layout_terms_items, parent) {
    override fun bind(item: TermsData) {
        super.bind(item)
        itemView.findViewById<TextView>(R.id.terms_label).text = item.title
        itemView.findViewById<View>(R.id.terms_mark).makeVisibleOrGone(item.accepted)
        // The listener is replaced on every bind, so a reused row reports the item it currently
        // shows.
        itemView.setOnClickListener { onClick(item) }
    }
}
