/*
 * Parcelable deeplink result that wraps a single url string.
 */
package nl.dalrolor.loogman.data.model.deepLink

import kotlinx.parcelize.Parcelize

@Parcelize
data class RedirectToBrowserDeeplinkData(
	val url: String
) : DeeplinkResponse
