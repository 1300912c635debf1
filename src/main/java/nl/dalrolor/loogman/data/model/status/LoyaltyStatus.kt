package nl.dalrolor.loogman.data.model.status

import com.google.gson.annotations.SerializedName

enum class LoyaltyStatus(val status: String) {
    @SerializedName("bronze") BRONZE("bronze"),
    @SerializedName("gold") GOLD("gold"),
    @SerializedName("blue") BLUE("blue"),
    @SerializedName("silver")SILVER("silver"),
    @SerializedName("pending") PENDING("pending"),
}
