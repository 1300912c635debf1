/*
 * Body of a pay order request for Gson, whose SerializedName keys are snake_case.
 */
package nl.dalrolor.loogman.data.model.pay

import com.google.gson.annotations.SerializedName

/**
 * Every field except type defaults to null; paymentOptionId is sent as payment_method.
 */
data class PayOrderRequest(
    val type: String = "loogman-pay",
    @SerializedName("license_plate") val license: String? = null,
    @SerializedName("branch_id") val branchId: Int? = null,
    @SerializedName("product_id") val productId: Int? = null,
    @SerializedName("variant_id") val variantId: Int? = null,
    @SerializedName("payment_method") val paymentOptionId: Int? = null
)
