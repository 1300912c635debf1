/*
 * Holds a QR code value together with its label, both as non-null strings.
 */
package nl.dalrolor.loogman.data.model

data class VoucherItem(val qrCode: String,
                       val qrLabel: String)
