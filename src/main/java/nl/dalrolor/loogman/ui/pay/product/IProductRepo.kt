/*
 * Contract for reading a branch's products and their variants. The suspend methods may load data,
 * while getDefaultProduct is a plain, non-suspending read.
 */
package nl.dalrolor.loogman.ui.pay.product

import nl.dalrolor.loogman.data.model.pay.ProductDTO
import nl.dalrolor.loogman.data.model.pay.ProductVariant

interface IProductRepo {
    fun getDefaultProduct(): Pair<Int, ProductDTO>?

    suspend fun getProductById(productId: Int): ProductDTO

    suspend fun getProducts(forceReload: Boolean = false): List<ProductDTO>

    suspend fun getVariantForProductId(productId: Int): List<ProductVariant>
}
