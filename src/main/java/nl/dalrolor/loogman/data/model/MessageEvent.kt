/*
 * Wraps one WasAppPopupData value as a message event object.
 */
package nl.dalrolor.loogman.data.model

data class MessageEvent(
    val message: WasAppPopupData
)
