/*
 * Gift-voucher transaction request; its id is serialized as "spending_option_id".
 */
package nl.dalrolor.loogman.data.model.transaction

import com.google.gson.annotations.SerializedName

data class ShareVoucherRequest(
    @SerializedName("spending_option_id")
    val id: Int,
) : TransactionRequest {
    override val type: String =
        "gift-voucher"
}
