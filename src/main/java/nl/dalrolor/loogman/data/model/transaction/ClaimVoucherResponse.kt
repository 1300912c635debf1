/*
 * Reply to a voucher claim: a type string plus popup data.
 */
package nl.dalrolor.loogman.data.model.transaction

import nl.dalrolor.loogman.data.model.WasAppPopupData

data class ClaimVoucherResponse(
    val type : String,
    val popup: WasAppPopupData
)
