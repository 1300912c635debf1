/*
 * Gson-mapped product list response with an optional default product id.
 */
package nl.dalrolor.loogman.data.model.pay

import com.google.gson.annotations.SerializedName

data class ProductsResponse(
    @SerializedName("default_product_id")
    val defaultProductId: Int?,
    val products: List<ProductDTO>
)
