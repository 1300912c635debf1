package nl.dalrolor.loogman.data.model

/**
 * Only code is mutable and can change after construction.
 */
data class ErrorResponse(
    val message: String,
    var code: Int
)
