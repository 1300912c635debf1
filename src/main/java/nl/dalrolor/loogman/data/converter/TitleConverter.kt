/*
 * Builds a title view component from a JSON "data" object. The text is read from the "title" key,
 * and alignment defaults to LEFT.
 */
package nl.dalrolor.loogman.data.converter

import com.google.gson.JsonObject
import javax.inject.Inject
import nl.dalrolor.loogman.data.model.TextAlignmentType
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.utils.ext.getNullable

class TitleConverter @Inject constructor() : Converter<JsonObject, ViewComponent.TitleViewComponent> {

    override fun convert(dto: JsonObject): ViewComponent.TitleViewComponent {
        // A missing "data" object makes get return null, so asJsonObject throws. A missing id
        // falls back to the current time in milliseconds. An unknown alignment name throws
        // IllegalArgumentException.
        return ViewComponent.TitleViewComponent(
            id = dto.get("data").asJsonObject.getNullable("id")?.asLong
                ?: System.currentTimeMillis(),
            text = dto.get("data").asJsonObject.getNullable("title")?.asString ?: "",
            alignmentType = TextAlignmentType.valueOf(
                (dto.get("data").asJsonObject.getNullable("text_alignment")?.asString
                    ?: "LEFT").uppercase()
            )
        )
    }
}
