/*
 * Loads the item's image URL into the row's ImageView with Picasso. When an aspect ratio is given,
 * it is applied as the ConstraintLayout dimension ratio so the view's height follows its width.
 */
package nl.dalrolor.loogman.ui.invoicePayments

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder

class ImageViewHolder(parent: ViewGroup) :
    SimpleViewHolder<ViewComponent.ImageViewComponent>(R.layout.layout_image_item, parent) {

    override fun bind(item: ViewComponent.ImageViewComponent) {
        super.bind(item)
        val imageView = itemView.findViewById<ImageView>(R.id.image)
        Picasso.with(imageView.context).load(item.url).into(imageView)
        // With a null aspect ratio the layout params are left untouched, so the ratio from the
        // layout or from an earlier bind stays in place.
        item.aspectRatio?.let { aspectRatio ->
            val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
            // ConstraintLayout reads the ratio as a string such as "16:9", meaning width to
            // height.
            layoutParams.dimensionRatio = aspectRatio
        }
    }
}
