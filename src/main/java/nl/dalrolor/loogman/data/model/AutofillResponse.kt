/*
 * Holds the street and city of a reply; either may be null.
 */
package nl.dalrolor.loogman.data.model

data class AutofillResponse(
    val street: String? = null,
    val city: String? = null
)
