/*
 * Gson maps the payment methods reply onto this type, and the explanation and points may be null.
 */
package nl.dalrolor.loogman.data.model.pay

import com.google.gson.annotations.SerializedName

data class PaymentMethodsResponse(
    @SerializedName("methods") val methods: List<PaymentMethod>,
    @SerializedName("payment_explanation") val paymentExplanation: PaymentExplanation?,
    val points: Int?,
)
