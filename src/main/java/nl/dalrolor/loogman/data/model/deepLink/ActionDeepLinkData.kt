/*
 * Parcelable deeplink result holding an optional action and an optional popup; both may be null.
 */
package nl.dalrolor.loogman.data.model.deepLink

import kotlinx.parcelize.Parcelize
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.WasAppPopupData

@Parcelize
data class ActionDeepLinkData(
    val action: Action?,
    val popup: WasAppPopupData?,
) : DeeplinkResponse
