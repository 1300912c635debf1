/*
 * Binds a title row to one text view, passing the item's text through
 * AndroidComponentUtil.fromHtml and aligning it by alignmentType converted with toGravity.
 */
package nl.dalrolor.loogman.ui.invoicePayments

import android.view.ViewGroup
import android.widget.TextView

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.toGravity
import nl.dalrolor.loogman.utils.AndroidComponentUtil
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder

class TitleViewHolder(parent: ViewGroup) :
    SimpleViewHolder<ViewComponent.TitleViewComponent>(R.layout.layout_title_item, parent) {
    override fun bind(item: ViewComponent.TitleViewComponent) {
        super.bind(item)
        itemView.findViewById<TextView>(R.id.title_view).apply {
            // Unlike TextBoxViewHolder, no text color or background is set here, so those stay as
            // the layout defines them.
            text = AndroidComponentUtil.fromHtml(item.text)
            gravity = item.alignmentType.toGravity()
        }
    }
}
