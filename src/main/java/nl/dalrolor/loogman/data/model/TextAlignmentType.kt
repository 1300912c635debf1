/*
 * Alignment values that Gson reads from the lowercase JSON strings left, right and center.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

enum class TextAlignmentType {
    @SerializedName("left")
    LEFT,
    @SerializedName("right")
    RIGHT,
    @SerializedName("center")
    CENTER,
}
