/*
 * A loading flag plus optional header and text for a button; defaults are false and null.
 */
package nl.dalrolor.loogman.data.model.pay

data class OverviewButtonState(
    val isLoading: Boolean = false,
    val buttonHeader: String? = null,
    val buttonText: String? = null
)
