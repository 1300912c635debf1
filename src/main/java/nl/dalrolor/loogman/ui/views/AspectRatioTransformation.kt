/*
 * A Picasso transformation that resizes a bitmap to a fixed width, with the height in proportion.
 * key() includes the width, so results for different widths are cached separately.
 */
package nl.dalrolor.loogman.ui.views

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/**
 * Scales the image to the target width, keeping its aspect ratio.
 */
class AspectRatioTransformation(private val targetWidth: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // Example: a 400x300 source with targetWidth 200 gives 300*200/400 = 150.
        val targetHeight = (source.height.toDouble() * targetWidth / source.width).toInt()
        if (targetHeight <= 0 || (targetWidth == source.width && targetHeight == source.height)) {
            return source
        }
        val result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true)
        // Picasso requires the input to be recycled whenever a different bitmap is returned.
        if (result != source) {
            source.recycle()
        }
        return result
    }

    override fun key(): String = "AspectRatioTransformation($targetWidth)"
}
