package nl.dalrolor.loogman.data.model

/**
 * Operation state: in progress, success with non-null data, or error carrying popup data.
 */
sealed class Result<out T> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val messageModel: WasAppPopupData) : Result<Nothing>()
    object InProgress : Result<Nothing>()
}
