/*
 * Transaction request claiming a voucher by code, tagged "claim-voucher".
 */
package nl.dalrolor.loogman.data.model.transaction

data class ClaimVoucherRequest(
    val code: String,
) : TransactionRequest {
    override val type: String =
        "claim-voucher"
}
