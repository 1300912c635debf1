/*
 * Parcelable bundle with a product, its branch id, its variant list and an optional preselected
 * variant map.
 */
package nl.dalrolor.loogman.data.model.pay

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductVariantScreenData(
    val branchId: Int,
    val product: LoogmanPayItem,
    val preSelectedVariant: Map<Int, LoogmanPayItem>?,
    val variants: List<LoogmanPayItem>
) : Parcelable
