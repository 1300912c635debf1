package nl.dalrolor.loogman.data.model

/**
 * Only code is mutable and can change after construction. errors maps a field name to its
 * validation message.
 */
data class ErrorResponse(
    val message: String,
    var code: Int,
    val errors: Map<String, String>? = null
)
