/*
 * Picks the concrete OrderResponse subtype from the JSON's "type" field: "user" yields Completed
 * and any other value yields Redirect, each parsed by the app-wide Gson from the application
 * component. Any failure is logged and becomes a null result instead of an exception.
 */
package nl.dalrolor.loogman.data.remote

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.data.model.pay.OrderResponse
import timber.log.Timber

/**
 * Needed to provide [Gson] deserializer on [OrderResponse] object.
 */
class OrderDeserializer : JsonDeserializer<OrderResponse?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?,
    ): OrderResponse? {
        return try {
            // JSON that is not an object, such as an array, throws here and also ends in null.
            val jsonObject = json.asJsonObject

            // A missing "type" field makes get() return null and asString throw, which the catch
            // turns into null.
            return when (jsonObject.get("type").asString) {
                USER -> {
                    LoogmanApp.get().applicationComponent().gson()
                        .fromJson(
                            jsonObject.toString(),
                            object : TypeToken<OrderResponse.Completed?>() {}.type
                        )
                }
                else /* REDIRECT */ -> {
                    LoogmanApp.get().applicationComponent().gson().fromJson(
                        jsonObject.toString(),
                        object : TypeToken<OrderResponse.Redirect?>() {}.type
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e("order parsing failed:$e")
            null
        }

    }
}

const val REDIRECT = "redirect"

const val USER = "user"
