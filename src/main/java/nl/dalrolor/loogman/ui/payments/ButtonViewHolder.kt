/*
 * Binds a Button model to a list row: the row shows the title, passes the model's action to the
 * click callback and is styled by its ButtonStyle.
 */
package nl.dalrolor.loogman.ui.payments

import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.Button
import nl.dalrolor.loogman.data.model.ButtonStyle
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder

class ButtonViewHolder(parent: ViewGroup, private val onClick: (action:Action) -> Unit) :
    SimpleViewHolder<Button>(R.layout.layout_button_item, parent) {

    override fun bind(item: Button) {
        super.bind(item)
        val button = itemView.findViewById<TextView>(R.id.button)!!
        button.text = item.title
        // The whole row reacts to taps, not only the inner text view.
        itemView.setOnClickListener {
            onClick(item.action)
        }
        // A null style leaves the layout's own styling untouched. SECONDARY gets typeface 2 and a
        // blue background; any other style gets the rounded drawable, white text and typeface 1
        // from the font manager.
        if (item.style != null) {
            when (item.style) {
                ButtonStyle.SECONDARY -> {
                    button.typeface = LoogmanApp.applicationComponent().fontManager().getTypeface(2)
                    button.setBackgroundResource(android.R.color.transparent)
                    button.setBackgroundResource(R.color.blue)
                }
                else -> {
                    button.setBackgroundResource(R.drawable.rounded_button)
                    button.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    button.typeface = LoogmanApp.applicationComponent().fontManager().getTypeface(1)
                }
            }
        }
    }
}
