/*
 * Holds a banner's point count and loyalty status; only loyalty_status needs a renamed JSON key.
 */
package nl.dalrolor.loogman.data.model.status.dto

import com.google.gson.annotations.SerializedName
import nl.dalrolor.loogman.data.model.status.LoyaltyStatus

data class PointsBannerDTO(
        val id: Long,
        val points: Int,
        @SerializedName("loyalty_status")
        val loyaltyStatus: LoyaltyStatus
)
