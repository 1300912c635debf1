/*
 * Binds a points status banner: its text is parsed as HTML through AndroidComponentUtil.fromHtml,
 * and the item's resource id becomes the background of the status icon view.
 */
package nl.dalrolor.loogman.ui.invoicePayments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.utils.AndroidComponentUtil
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder

class PointsBannerViewHolder(parent: ViewGroup) :
    SimpleViewHolder<ViewComponent.PointsBannerViewComponent>(
        R.layout.layout_points_banner,
        parent
    ) {
    override fun bind(item: ViewComponent.PointsBannerViewComponent) {
        super.bind(item)
        itemView.findViewById<TextView>(R.id.statusPointsText).text = AndroidComponentUtil.fromHtml(item.text)
        // The resource is set as a background, not an image source, so it must be a drawable or
        // color resource and is stretched to the view's bounds.
        itemView.findViewById<View>(R.id.statusIconImage).setBackgroundResource(item.resId)
    }
}
