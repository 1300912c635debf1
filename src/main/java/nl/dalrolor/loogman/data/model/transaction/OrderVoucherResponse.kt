/*
 * Reply to a voucher order with popup data and the user, read from the JSON key "user".
 */
package nl.dalrolor.loogman.data.model.transaction

import com.google.gson.annotations.SerializedName
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData

data class OrderVoucherResponse(
    val popup: WasAppPopupData,
    @SerializedName("user")
    val userModel: UserModel,
)
