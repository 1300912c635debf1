/*
 * Binds one TermsData to a button row: the title goes on the button, which gets a rounded
 * background and white text, and a tap anywhere on the row passes the bound item to onClick.
 */
package nl.dalrolor.loogman.ui.main.info

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder

internal class InfoTermsButtonViewHolder(
    parent: ViewGroup,
    private val onClick: (TermsData) -> Unit
) :
    SimpleViewHolder<TermsData>(R.layout.layout_button_item, parent) {

    override fun bind(item: TermsData) {
        super.bind(item)

        itemView.findViewById<TextView>(R.id.button).let { btn ->
            btn.setText(item.title)
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            itemView.setOnClickListener { onClick(item) }
            btn.setBackgroundResource(R.drawable.rounded_button)
            btn.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
        }

    }


}
