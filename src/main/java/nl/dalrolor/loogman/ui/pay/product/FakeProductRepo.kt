/*
 * Implements the product repository with fixed in-memory data and no network. Every product lookup
 * returns ProductDTO.produceProduct(), and every variant lookup returns one hard-coded variant.
 * Setting shouldThrowException makes only getProducts fail, with an IOException.
 */
package nl.dalrolor.loogman.ui.pay.product

import java.io.IOException

import nl.dalrolor.loogman.data.model.pay.DetailInfo
import nl.dalrolor.loogman.data.model.pay.ProductDTO
import nl.dalrolor.loogman.data.model.pay.ProductVariant

internal class FakeProductRepo : IProductRepo {
    private fun produceDetailInfo() =
        DetailInfo(
            toolbarTitle = "toolbarTitle",
            title = null,
            imageUrl = null,
        )

    /**
     * When true, only getProducts throws; getProductById and getVariantForProductId still return
     * their fixed data.
     */
    var shouldThrowException = false
    /**
     * Always null, so callers behave as for a branch with no default product.
     */
    override fun getDefaultProduct(): Pair<Int, ProductDTO>? = null

    /**
     * Ignores productId and does not check shouldThrowException.
     */
    override suspend fun getProductById(productId: Int): ProductDTO = ProductDTO.produceProduct()

    override suspend fun getProducts(forceReload: Boolean): List<ProductDTO> {
        if (shouldThrowException) throw IOException("no internet")
        return listOf(ProductDTO.produceProduct())
    }

    /**
     * Ignores productId: every id yields the same single variant, id 2, with no price.
     */
    override suspend fun getVariantForProductId(productId: Int): List<ProductVariant> =
        listOf(
            ProductVariant(
                detailInfo = produceDetailInfo(),
                id = 2,
                priceLabel = null,
                subtitle = null,
                title = "titleVariant",
                titleLabel = null,
            ),
        )
}
