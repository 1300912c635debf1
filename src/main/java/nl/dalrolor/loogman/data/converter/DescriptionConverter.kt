/*
 * Builds a description view component from the "data" object of a JSON object. Text and alignment
 * get defaults when absent.
 */
package nl.dalrolor.loogman.data.converter

import com.google.gson.JsonObject
import javax.inject.Inject
import nl.dalrolor.loogman.data.model.TextAlignmentType
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.utils.ext.getNullable

class DescriptionConverter @Inject constructor() :
    Converter<JsonObject, ViewComponent.DescriptionViewComponent> {

    /**
     * The "text_alignment" value is uppercased before the enum lookup, so "left" matches LEFT. A
     * null value gives LEFT, and an unknown name throws IllegalArgumentException. A missing id
     * falls back to the current time in milliseconds.
     */
    override fun convert(dto: JsonObject): ViewComponent.DescriptionViewComponent {
        return ViewComponent.DescriptionViewComponent(
            id = dto.get("data").asJsonObject.getNullable("id")?.asLong
                ?: System.currentTimeMillis(),
            text = dto.get("data").asJsonObject.getNullable("text")?.asString ?: "",
            alignmentType = TextAlignmentType.valueOf(
                (dto.get("data").asJsonObject.getNullable("text_alignment")?.asString
                    ?: "LEFT").uppercase()
            )
        )
    }

}
