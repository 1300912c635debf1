/*
 * Gson mapping of one wash bubble entry: its id, loyalty status, optional action and image, active
 * flag, name and optional status text.
 */
package nl.dalrolor.loogman.data.model.status.dto

import com.google.gson.annotations.SerializedName
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.status.LoyaltyStatus

/**
 * With no SerializedName, name reads the JSON key "name"; action, imageUrl and statusText are
 * nullable.
 */
data class WasBubbleDTO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("loyalty_status")
    val loyaltyStatus: LoyaltyStatus,
    @SerializedName("action")
    val action: Action?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("is_active")
    val isActive: Boolean,
    val name: String,
    @SerializedName("status_text")
    val statusText: String?,
) {
}
