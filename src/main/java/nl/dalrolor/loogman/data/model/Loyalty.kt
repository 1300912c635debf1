/*
 * Holds loyalty data that Gson fills from the snake_case JSON keys in @SerializedName, and that
 * Android can pass between components as a Parcelable.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field has a nullable type, so callers must check for null even where a default such as 0
 * or "blue" exists.
 */
@Parcelize
data class Loyalty(
		@SerializedName("position_car") val carPositon: Int? = 0,
		@SerializedName("loyalty_status") val loyaltyStatus: String? = "blue",
		@SerializedName("loyalty_status_image") val loyaltyStatusImg: String? = null,
		@SerializedName("year_points") val points: Int? = 0,
		@SerializedName("year_points_text") val pointsText: String? = null,
		@SerializedName("point_texts") val pointsTextList: List<String>? = null,
		@SerializedName("year_program_texts") val programmTextList: List<String>? = null,
		@SerializedName("explanation_title") val explanationTitle: String? = null,
		@SerializedName("explanation_description") val explanationDescription: String? = null) : Parcelable
