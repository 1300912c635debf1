/*
 * Builds a separator view component that carries only an id read from the JSON "data" object.
 */
package nl.dalrolor.loogman.data.converter

import com.google.gson.JsonObject
import javax.inject.Inject
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.utils.ext.getNullable

class SeparatorConverter @Inject constructor() : Converter<JsonObject, ViewComponent.SeparatorViewComponent> {

    /**
     * Without an id, the current time in milliseconds is used, so two separators converted within
     * the same millisecond get equal ids.
     */
    override fun convert(dto: JsonObject): ViewComponent.SeparatorViewComponent {
        return ViewComponent.SeparatorViewComponent(
            id = dto.get("data").asJsonObject.getNullable("id")?.asLong
                ?: System.currentTimeMillis()
        )
    }
}
