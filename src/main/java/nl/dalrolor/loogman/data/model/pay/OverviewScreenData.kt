/*
 * Carries branch, variant and product ids, made Parcelable by the @Parcelize plugin.
 */
package nl.dalrolor.loogman.data.model.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OverviewScreenData(
    val branchId: Int,
    val variantId: Int,
    val productId: Int
) : Parcelable
