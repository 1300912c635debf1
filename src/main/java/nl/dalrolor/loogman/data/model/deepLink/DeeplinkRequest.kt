/*
 * Carries one deeplink url; unlike the response types, it is not Parcelable.
 */
package nl.dalrolor.loogman.data.model.deepLink

data class DeeplinkRequest(
	val url: String
)
