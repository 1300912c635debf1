/*
 * Gson-read payment form reply: a signing flag, an optional popup, the user, example success and
 * error deep links, and the payment URL.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

data class InvoicePaymentFormResponse(
    @SerializedName("needs_signing") val needsSigning: Boolean,
    val popup: WasAppPopupData?,
    @SerializedName("user") val userModel: UserModel,
    @SerializedName("example_success_deeplink") val exampleSuccessDeepLink: String,
    @SerializedName("example_error_deeplink") val exampleErrorDeepLink: String,
    @SerializedName("invoice_payment_url") val invoicePaymentUrl: String,
)
