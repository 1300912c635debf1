/*
 * Holds one car-animation entry parsed by Gson: snake_case keys map through SerializedName, while
 * pointsText and texts keep their camelCase property names as keys.
 */
package nl.dalrolor.loogman.data.model.status.dto

import com.google.gson.annotations.SerializedName
import nl.dalrolor.loogman.data.model.status.LoyaltyStatus

data class CarAnimationDTO(
        val id: Long,
        @SerializedName("loyalty_status")
        val loyaltyStatus: LoyaltyStatus,
        @SerializedName("car_position")
        val carPosition: Int,
        val points: CarAnimationPoints,
        val pointsText: String,
        val texts: CarAnimationTexts
)
