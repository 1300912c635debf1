/*
 * Shows a text row whose content is parsed as HTML through AndroidComponentUtil.fromHtml, with the
 * item's alignment type mapped to a TextView gravity by the toGravity extension.
 */
package nl.dalrolor.loogman.ui.invoicePayments

import android.view.ViewGroup
import android.widget.TextView
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.toGravity
import nl.dalrolor.loogman.utils.AndroidComponentUtil
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder

class DescriptionViewHolder(parent: ViewGroup) :
    SimpleViewHolder<ViewComponent.DescriptionViewComponent>(R.layout.layout_text_item, parent) {
    override fun bind(item: ViewComponent.DescriptionViewComponent) {
        super.bind(item)
        itemView.findViewById<TextView>(R.id.text_view).let { textView ->
            textView.text = AndroidComponentUtil.fromHtml(item.text)
            // Gravity is set on every bind, so a recycled row never keeps the alignment of the
            // previous item.
            textView.gravity = item.alignmentType.toGravity()
        }
    }
}
