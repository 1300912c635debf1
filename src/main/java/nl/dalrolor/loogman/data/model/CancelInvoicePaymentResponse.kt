/*
 * Holds the user, read from JSON key user, and an optional popup.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

data class CancelInvoicePaymentResponse(
    @SerializedName("user")
    val userModel: UserModel,
    val popup: WasAppPopupData?
)
