/*
 * Renders one button row of a list built on SimpleViewHolder. bind puts the item's title on the
 * text view and sends clicks to the callback given to the constructor. It then styles the text by
 * the item's ButtonStyle, taking typefaces from the font manager reached through LoogmanApp's
 * application component.
 */
package nl.dalrolor.loogman.ui.invoicePayments

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ButtonStyle
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.ui.FontManager
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder

class ButtonViewHolder(
    parent: ViewGroup,
    private val onClick: (Action?) -> Unit
) : SimpleViewHolder<ViewComponent.ButtonViewComponent>(
    R.layout.layout_button_item,
    parent
) {
    override fun bind(item: ViewComponent.ButtonViewComponent) {
        super.bind(item)
        val textView = itemView.findViewById<TextView>(R.id.button)
        textView.text = item.title
        // The whole row is clickable, not only the text view, and the click always reports the
        // action of the item bound last (null for a button without one: a dialog then just closes).
        itemView.setOnClickListener { onClick(item.action) }

        // Only a non-null style changes the look; with a null style the text view keeps whatever
        // the layout or an earlier bind of this recycled holder set. Each branch below sets
        // background, text color and typeface together, so moving from one style to another
        // overwrites all three.
        item.style?.let { style ->
            when (style) {
                // PRIMARY is the only style with the rounded drawable background and the bold
                // typeface; the others use semi-bold.
                ButtonStyle.PRIMARY -> {
                    textView.setBackgroundResource(R.drawable.rounded_button)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                    textView.typeface = LoogmanApp.get().applicationComponent().fontManager()
                        .getTypeface(FontManager.FONT_MONTSERAT_BOLD)
                }
                // The two secondary styles render identically here: transparent background with
                // primary blue text.
                ButtonStyle.SECONDARY, ButtonStyle.SECONDARY_INVERSE -> {
                    textView.typeface = LoogmanApp.get().applicationComponent().fontManager()
                        .getTypeface(FontManager.FONT_MONTSERAT_SEMI_BOLD)
                    textView.setBackgroundResource(android.R.color.transparent)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.primary_blue
                        )
                    )
                }
                ButtonStyle.DESTRUCTIVE -> {
                    textView.setBackgroundResource(android.R.color.transparent)
                    textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
                    textView.typeface = LoogmanApp.get().applicationComponent().fontManager()
                        .getTypeface(FontManager.FONT_MONTSERAT_SEMI_BOLD)
                }
                ButtonStyle.DESTRUCTIVE_FILLED -> {
                    // The filled destructive style uses the red color resource itself as
                    // background, giving a plain rectangle instead of the rounded drawable used by
                    // PRIMARY.
                    textView.setBackgroundResource(R.color.red)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                    textView.typeface = LoogmanApp.get().applicationComponent().fontManager()
                        .getTypeface(FontManager.FONT_MONTSERAT_SEMI_BOLD)
                }

            }
        }
    }
}
