/*
 * Payment request states; Gson maps each hyphenated JSON string to its constant.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

enum class InvoicePaymentStatus {
    @SerializedName("request-allowed")
    REQUEST_ALLOWED,
    @SerializedName("active")
    ACTIVE,
    @SerializedName("request-disallowed")
    REQUEST_NOT_ALLOWED,
}
