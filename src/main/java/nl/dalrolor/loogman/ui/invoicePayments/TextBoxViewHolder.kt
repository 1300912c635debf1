/*
 * Binds a text box row whose title and body both pass through AndroidComponentUtil.fromHtml and
 * share one alignment and one text color, while the item also colors the row's background.
 */
package nl.dalrolor.loogman.ui.invoicePayments

import android.view.ViewGroup
import android.widget.TextView

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.toGravity
import nl.dalrolor.loogman.utils.AndroidComponentUtil
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder

class TextBoxViewHolder(parent: ViewGroup) :
    SimpleViewHolder<ViewComponent.TextBoxViewComponent>(R.layout.layout_text_box_item, parent) {
    override fun bind(item: ViewComponent.TextBoxViewComponent) {
        super.bind(item)
        itemView.findViewById<TextView>(R.id.text_box_title).apply {
            text = AndroidComponentUtil.fromHtml(item.title)
            // Both text views convert the same alignmentType with toGravity, so title and body
            // always line up the same way.
            gravity = item.alignmentType.toGravity()
            setTextColor(item.textColor)
        }
        itemView.findViewById<TextView>(R.id.text_box_description).apply {
            text = AndroidComponentUtil.fromHtml(item.text)
            gravity = item.alignmentType.toGravity()
            setTextColor(item.textColor)
        }
        itemView.setBackgroundColor(item.bgColor)
    }
}
