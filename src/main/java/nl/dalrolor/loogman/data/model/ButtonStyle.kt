/*
 * Lists five button styles; Gson reads and writes each as the lowercase string in its annotation,
 * such as secondary_inverse.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

enum class ButtonStyle {
    @SerializedName("primary")
    PRIMARY,

    @SerializedName("secondary")
    SECONDARY,

    @SerializedName("secondary_inverse")
    SECONDARY_INVERSE,

    @SerializedName("destructive")
    DESTRUCTIVE,

    @SerializedName("destructive_filled")
    DESTRUCTIVE_FILLED
}
