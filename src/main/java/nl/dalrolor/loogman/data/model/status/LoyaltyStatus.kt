/*
 * Loyalty tiers read from JSON strings, with extensions that map each tier to a mask drawable and
 * a display label.
 */
@file:JvmName("LoyaltyStatusKt")

package nl.dalrolor.loogman.data.model.status

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import nl.dalrolor.loogman.R

/**
 * Each constant's SerializedName equals its status value, so Gson reads the lowercase JSON name
 * and status returns it unchanged.
 */
enum class LoyaltyStatus(val status: String) {
    @SerializedName("bronze") BRONZE("bronze"),
    @SerializedName("gold") GOLD("gold"),
    @SerializedName("blue") BLUE("blue"),
    @SerializedName("silver")SILVER("silver"),
    @SerializedName("pending") PENDING("pending"),
}

/**
 * Both whens have no else branch, so a new tier needs a drawable here and a label below.
 */
@DrawableRes
fun LoyaltyStatus.statusMask(): Int = when (this) {
        LoyaltyStatus.BRONZE -> R.drawable.ic_status_mask_bronze
        LoyaltyStatus.BLUE -> R.drawable.ic_status_mask_blue
        LoyaltyStatus.GOLD -> R.drawable.ic_status_mask_gold
        LoyaltyStatus.PENDING -> R.drawable.ic_statis_mask_pending
        LoyaltyStatus.SILVER -> R.drawable.ic_status_mask_silver
    }

fun LoyaltyStatus.statusText(): String = when (this) {
        LoyaltyStatus.BRONZE -> "brons"
        LoyaltyStatus.BLUE -> "blauw"
        LoyaltyStatus.GOLD -> "goud"
        // Pending has no tier name, so a dash is shown.
        LoyaltyStatus.PENDING -> "-"
        LoyaltyStatus.SILVER -> "zilver"
    }
