/*
 * Sealed request type: implementations share this module and package, each supplying its type tag.
 */
package nl.dalrolor.loogman.data.model.transaction

sealed interface TransactionRequest {
    val type: String
}
