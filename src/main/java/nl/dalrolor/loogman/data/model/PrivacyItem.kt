/*
 * Parcelable privacy-terms model where every field has a default, so Gson or callers may omit any
 * field.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import nl.dalrolor.loogman.data.HtmlTagValidator

@Parcelize
data class PrivacyItem(
    val title: String? = null,
    val description: String? = null,
    val privacy: String? = null,
    @SerializedName("button_text") val buttonText: String? = null,
    @SerializedName("accepted_terms") val isAccepted: Boolean = false,
    @SerializedName("promotion_terms_title") val promotionTermsTitle: String = "",
    @SerializedName("promotion_terms_text") val promotionTermsText: String = "",
) : Parcelable {
    /**
     * Validates only the privacy text; title, description and promotion texts are not checked.
     */
    fun validateHtml() = HtmlTagValidator().validate(privacy)
}
