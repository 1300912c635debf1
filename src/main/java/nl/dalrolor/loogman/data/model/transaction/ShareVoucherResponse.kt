/*
 * kotlinx.serialization reply for sharing a voucher; every field has a default, so missing keys
 * decode to that text.
 */
package nl.dalrolor.loogman.data.model.transaction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShareVoucherResponse(
    @SerialName("share_text")
    val shareText: String = "Share Text",
    val text: String = "De tekst voor het delen",
    @SerialName("code")
    val code: String = "ABC-DeelCode",
)
