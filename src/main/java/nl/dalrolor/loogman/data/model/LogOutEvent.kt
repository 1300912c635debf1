/*
 * Logout event that can carry a popup message, null by default.
 */
package nl.dalrolor.loogman.data.model

data class LogOutEvent(
    val message: WasAppPopupData? = null,
)
