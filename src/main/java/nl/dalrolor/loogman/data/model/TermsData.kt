/*
 * Parcelable terms entry that Gson fills from the annotated JSON keys, with `type` read under its
 * own field name. The file also has a helper that maps each TermsType to its wire string.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TermsData(
    val type: TermsType,
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("button_text")
    val buttonText: String,
    @SerializedName("accepted")
    var accepted: Boolean,
    @SerializedName("show_in_terms_update")
    val showInTermsUpdate: Boolean,
    @SerializedName("show_in_info")
    val showInInfo: Boolean,
) : Parcelable

fun TermsType.valueString(): String {
    return when (this) {
        TermsType.PRIVACY -> "privacy"
        TermsType.PROMO -> "was_app_terms"
        TermsType.GENERAL -> "general_terms"
        TermsType.INVOICE -> "invoice_payment"
    }
}
