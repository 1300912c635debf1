/*
 * Turns an action JSON object into an Action by reading its type, object id, external URL, auth
 * flag and optional popup. Any exception while reading is logged, and the result is null instead
 * of a thrown error.
 */
package nl.dalrolor.loogman.data.remote

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.utils.ext.getNullable
import timber.log.Timber

const val ACTION = "action"
const val AUTH_REQUIRED = "authentication_required"
const val EXTERNAL_URL = "external_url"
const val OBJECT_ID = "object_id"
const val POPUP = "popup"

class ActionDeserializer : JsonDeserializer<Action> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): Action? {

        try {
            val obj = json.asJsonObject
            // A missing id becomes -1.
            val id = obj.getNullable(OBJECT_ID)?.asLong ?: -1L
            // The type has no fallback: if the field is absent or not a string, the exception
            // lands in the catch and the whole action becomes null.
            val type = ScreenActionType.fromValue(obj["type"].asString)
            val url = obj.getNullable(EXTERNAL_URL)?.asString
            val requiresAuth = obj.getNullable(AUTH_REQUIRED)?.asBoolean ?: false

            // The popup is written back to a string and parsed with the app component's Gson, so
            // it goes through whatever adapters that instance has.
            val popup: WasAppPopupData? = obj.getNullable(POPUP)?.let { popup ->
                val popupJson = popup.asJsonObject.toString()
                LoogmanApp.get().applicationComponent().gson().fromJson(popupJson, object : TypeToken<WasAppPopupData?>() {}.type)
            }

            return Action(type, id, url, requiresAuth, popup = popup)
        } catch (ex: Exception) {
            Timber.e("action parsing failed:$ex")
        }

        return null
    }
}
