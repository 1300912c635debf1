/*
 * Builds a text box view component from a JSON "data" object. Title, text, background and text
 * colors and alignment each get a default when absent.
 */
package nl.dalrolor.loogman.data.converter

import android.graphics.Color
import com.google.gson.JsonObject
import javax.inject.Inject
import nl.dalrolor.loogman.data.model.TextAlignmentType
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.utils.ext.getNullable

class TextBoxConverter @Inject constructor() : Converter<JsonObject, ViewComponent.TextBoxViewComponent> {

    override fun convert(dto: JsonObject): ViewComponent.TextBoxViewComponent {
        // Colors go through Color.parseColor, which accepts "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise. A null background uses "#A7CE39", and a null text
        // color uses "#FFFFFF". Alignment is uppercased and defaults to CENTER, so "left" maps to
        // LEFT.
        return ViewComponent.TextBoxViewComponent(
            id = dto.get("data").asJsonObject.getNullable("id")?.asLong
                ?: System.currentTimeMillis(),
            title = dto.get("data").asJsonObject.getNullable("title")?.asString ?: "",
            text = dto.get("data").asJsonObject.getNullable("text")?.asString ?: "",
            bgColor = Color.parseColor(
                dto.get("data").asJsonObject.getNullable("background_color")?.asString
                    ?: "#A7CE39"
            ),
            textColor = Color.parseColor(
                dto.get("data").asJsonObject.getNullable("text_color")?.asString
                    ?: "#FFFFFF"
            ),
            alignmentType = TextAlignmentType.valueOf(
                (dto.get("data").asJsonObject.getNullable("text_alignment")?.asString
                    ?: "CENTER").uppercase()
            )


        )
    }
}
