/*
 * Models the two outcomes of an order request: a completed order with texts and user, or a
 * redirect URL.
 */
package nl.dalrolor.loogman.data.model.pay

import com.google.gson.annotations.SerializedName
import nl.dalrolor.loogman.data.model.UserModel

/**
 * Sealed, so a when over its subclasses can be exhaustive.
 */
sealed class OrderResponse {

    data class Completed(
        val text: String,
        @SerializedName("sub_text") val subText: String? = null,
        val user: UserModel
    ) : OrderResponse()

    data class Redirect(
        val success: Boolean,
        val url: String
    ) : OrderResponse()
}
