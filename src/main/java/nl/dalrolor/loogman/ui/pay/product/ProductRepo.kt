/*
 * Loads one branch's products from ApiService, keeps them in memory and serves every lookup from
 * that cache. getProducts fetches on the first call, on forceReload, or while the cache is empty.
 * fetchProducts also records the default product with its index. getDefaultProduct only reads that
 * stored pair, so it stays null until a fetch has run.
 */
package nl.dalrolor.loogman.ui.pay.product

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nl.dalrolor.loogman.data.model.pay.ProductDTO
import nl.dalrolor.loogman.data.model.pay.ProductVariant
import nl.dalrolor.loogman.data.remote.ApiService

internal class ProductRepo @Inject constructor(
    private val branchId: Int,
    private val apiService: ApiService,
) : IProductRepo {
    internal var products: List<ProductDTO> = emptyList()
    internal var defaultProduct: Pair<Int, ProductDTO>? = null

    private suspend fun fetchProducts(): List<ProductDTO> = withContext(Dispatchers.IO) {
        val productsForBranch = apiService.getProductsForBranch(branchId)
        // Remember the branch's default product together with its position in the list
        productsForBranch.products.mapIndexed { index, dto ->
            if (productsForBranch.defaultProductId?.let { dto.id == it } == true) {
                defaultProduct = index to dto
            }
        }
        productsForBranch.products
    }

    override fun getDefaultProduct(): Pair<Int, ProductDTO>? = defaultProduct

    /**
     * Throws NoSuchElementException when no cached or freshly fetched product has this id.
     */
    override suspend fun getProductById(productId: Int): ProductDTO = getProducts().first { it.id == productId }

    override suspend fun getProducts(forceReload: Boolean): List<ProductDTO> =
        if (forceReload || products.isEmpty()) {
            products = fetchProducts()
            products
        } else {
            products
        }

    override suspend fun getVariantForProductId(productId: Int): List<ProductVariant> =
        getProducts().firstOrNull { product ->
            product.id == productId
        }?.variants ?: emptyList()
}
