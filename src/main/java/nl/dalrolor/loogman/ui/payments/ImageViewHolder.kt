/*
 * Binds an Image model to a row by loading its url into the row's ImageView with Picasso.
 */
package nl.dalrolor.loogman.ui.payments

import android.view.ViewGroup
import android.widget.ImageView

import com.squareup.picasso.Picasso

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Image
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder

class ImageViewHolder(parent: ViewGroup) :
    SimpleViewHolder<Image>(R.layout.layout_image_item, parent) {

    override fun bind(item: Image) {
        super.bind(item)
        val image = itemView.findViewById<ImageView>(R.id.image)!!
        // Picasso loads the image asynchronously and fills the view once the load completes.
        Picasso.with(itemView.context)
            .load(item.url)
            .into(image)
    }
}
