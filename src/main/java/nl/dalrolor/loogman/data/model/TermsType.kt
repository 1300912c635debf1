/*
 * Terms categories, each mapped by Gson to and from the JSON string in its annotation.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

enum class TermsType {
    @SerializedName("privacy")
    PRIVACY,
    @SerializedName("was_app_terms")
    PROMO,
    @SerializedName("general_terms")
    GENERAL,
    @SerializedName("invoice_payment")
    INVOICE,
}
