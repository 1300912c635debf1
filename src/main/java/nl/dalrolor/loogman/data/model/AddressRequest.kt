/*
 * Wraps an Address so Gson serializes it under an address key.
 */
package nl.dalrolor.loogman.data.model

data class AddressRequest(
    val address: Address
)
