package nl.dalrolor.loogman.data.model

/**
 * Only code is mutable and can change after construction. errors maps a field name to its
 * validation messages.
 */
data class ErrorResponse(
    val message: String,
    var code: Int,
    val errors: Map<String, List<String>>? = null
)
