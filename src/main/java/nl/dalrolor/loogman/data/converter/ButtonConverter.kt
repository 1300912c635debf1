/*
 * Builds a button view component from the "data" object inside a JSON object. Each optional field
 * gets a default when it is missing. A nested action object is serialized back to text and parsed
 * by the app's Gson into an Action.
 */
package nl.dalrolor.loogman.data.converter

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ButtonStyle
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.utils.ext.getNullable
import javax.inject.Inject

class ButtonConverter @Inject constructor(
) : Converter<JsonObject, ViewComponent.ButtonViewComponent> {

    /**
     * If "data" is missing, the lookup yields null and asJsonObject throws. A missing id becomes
     * the current time in milliseconds. The style is uppercased before valueOf, so "primary"
     * matches PRIMARY, and an unknown name throws IllegalArgumentException.
     */
    override fun convert(dto: JsonObject): ViewComponent.ButtonViewComponent {
        return ViewComponent.ButtonViewComponent(
            id = dto["data"].asJsonObject.getNullable("id")?.asLong
                ?: System.currentTimeMillis(),
            title = dto["data"].asJsonObject.getNullable("title")?.asString ?: "",
            style = ButtonStyle.valueOf((dto["data"].asJsonObject.getNullable("style")?.asString ?: "PRIMARY").uppercase()),
            action = dto["data"].asJsonObject.getNullable("action")?.toString()
                ?.run {
                    // Gson is fetched from the application component only when an action is
                    // present, so LoogmanApp must already be initialized by then.
                    val gson = LoogmanApp.get().applicationComponent().gson()
                    val action = object : TypeToken<Action>() {}.type
                    gson.fromJson<Action>(this, action)
                }
        )
    }
}
