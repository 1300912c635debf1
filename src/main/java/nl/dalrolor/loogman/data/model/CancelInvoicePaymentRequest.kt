/*
 * Request body holding only the user id, under JSON key user_id.
 */
package nl.dalrolor.loogman.data.model

data class CancelInvoicePaymentRequest(
    val user_id: Long
)
