/*
 * Parcelable payment result with non-null text; subText is read from the sub_text key and defaults
 * to null.
 */
package nl.dalrolor.loogman.data.model.deepLink

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentResultDeeplinkData(
	val text: String,
	@SerializedName("sub_text") val subText: String? = null
) : DeeplinkResponse
