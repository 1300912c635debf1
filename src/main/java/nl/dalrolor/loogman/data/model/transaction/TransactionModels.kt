/*
 * File-private string constants for the two transaction type tags.
 */
package nl.dalrolor.loogman.data.model.transaction

private val CLAIM_VOUCHER = "claim-voucher"
private val GIFT_VOUCHER = "gift-voucher"
