/*
 * Default construction reports failure with no exception attached.
 */
package nl.dalrolor.loogman.data.event.syncEvents

data class StatusUpdateEvent(
    val success: Boolean = false,
    val exception: Throwable? = null
)
