/*
 * Builds an image view component from a JSON "data" object. The url is required. Width and height
 * yield a ConstraintLayout-style ratio only when both are given.
 */
package nl.dalrolor.loogman.data.converter

import com.google.gson.JsonObject
import javax.inject.Inject
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.utils.ext.getNullable

class ImageConverter @Inject constructor() : Converter<JsonObject, ViewComponent.ImageViewComponent> {

    override fun convert(dto: JsonObject): ViewComponent.ImageViewComponent {
        val id = dto.get("data").asJsonObject.getNullable("id")?.asLong
            ?: System.currentTimeMillis()
        // Both are optional; if both are present they go into the ratio string as read, e.g. 16.0 and 9.0 give
        // "H,16.0:9.0".
        val width = dto.get("data").asJsonObject.getNullable(WIDTH)?.asDouble
        val height = dto.get("data").asJsonObject.getNullable(HEIGHT)?.asDouble
        // "url" has no fallback: when it is absent, get returns null and asString throws. If
        // either dimension is missing, aspectRatio is an empty string.
        return ViewComponent.ImageViewComponent(
            id = id,
            url = dto["data"].asJsonObject["url"].asString,
            aspectRatio = if (width != null && height != null) "H,$width:$height" else ""
        )
    }

    /**
     * Key names for the optional dimension fields read from "data".
     */
    companion object {
        const val WIDTH = "width"
        const val HEIGHT = "height"
    }
}
