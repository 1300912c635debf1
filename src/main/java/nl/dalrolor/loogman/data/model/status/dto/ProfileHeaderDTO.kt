/*
 * Holds profile header data from JSON, where the loyalty_status key fills personalLoyaltyStatus,
 * so property and key names differ.
 */
package nl.dalrolor.loogman.data.model.status.dto

import com.google.gson.annotations.SerializedName
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.status.LoyaltyStatus

/**
 * Only id, personalLoyaltyStatus and name are non-null; callers must handle nulls in the rest.
 */
data class ProfileHeaderDTO(
    val id: Long,
    @SerializedName("loyalty_status")
    val personalLoyaltyStatus: LoyaltyStatus,
    @SerializedName("highest_loyalty_status")
    val highestLoyaltyStatus: LoyaltyStatus?,
    @SerializedName("status_text")
    val statusText: String?,
    @SerializedName("explanation_action")
    val explanationAction: Action?,
    @SerializedName("image_url")
    val imageUrl: String?,
    val name: String
)
