/*
 * Holds a single title string and, unlike nearby models, is not Parcelable.
 */
package nl.dalrolor.loogman.data.model

data class InvoicePayments(
        val title: String
)
