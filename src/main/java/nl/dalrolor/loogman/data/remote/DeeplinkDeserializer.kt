package nl.dalrolor.loogman.data.remote

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import nl.dalrolor.loogman.data.model.deepLink.ActionDeepLinkData
import nl.dalrolor.loogman.data.model.deepLink.AuthenticationData
import nl.dalrolor.loogman.data.model.deepLink.DeeplinkResponse
import nl.dalrolor.loogman.data.model.deepLink.PaymentResultDeeplinkData
import nl.dalrolor.loogman.data.model.deepLink.RedirectToBrowserDeeplinkData
import timber.log.Timber

/**
 * Values of the "type" field of a deeplink response, beside [ACTION] and [REDIRECT].
 */
const val AUTHENTICATION = "authentication"
const val PAYMENT_RESULT = "payment-result"

/**
 * Needed to provide [Gson] deserializer on [DeeplinkResponse] object: the "type" field names the kind.
 */
class DeeplinkDeserializer : JsonDeserializer<DeeplinkResponse?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): DeeplinkResponse? {
        return try {
            val jsonObject = json.asJsonObject

            // An unknown type yields null, as does a missing "type" field, which throws.
            val kind = when (jsonObject.get("type").asString) {
                AUTHENTICATION -> AuthenticationData::class.java
                ACTION -> ActionDeepLinkData::class.java
                PAYMENT_RESULT -> PaymentResultDeeplinkData::class.java
                REDIRECT -> RedirectToBrowserDeeplinkData::class.java
                else -> return null
            }
            context.deserialize(jsonObject, kind)
        } catch (e: Exception) {
            Timber.e("deeplink parsing failed:$e")
            null
        }
    }
}
