/*
 * Models the stages of a content refresh: idle, running, done with a result, or failed.
 */
package nl.dalrolor.loogman.data.refresher

sealed interface ContentRefreshSyncState {
    data object Initial : ContentRefreshSyncState
    data object Started : ContentRefreshSyncState
    data class Success<T>(val result: T) : ContentRefreshSyncState
    data class Error(val throwable: Throwable) : ContentRefreshSyncState
}
