/*
 * Immutable display copy of a transaction, with printedDate already formatted as text.
 */
package nl.dalrolor.loogman.data.model

data class TransactionItem(
    val title: String? = null,
    val subTitle: String? = null,
    val points: Int = 0,
    val id: Long = 0,
    val printedDate: String? = null,
    val code: String? = null,
)
