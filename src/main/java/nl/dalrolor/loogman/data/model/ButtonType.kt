/*
 * Two button kinds that Gson maps to primary and secondary.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

enum class ButtonType {
    @SerializedName("primary")
    PRIMARY,
    @SerializedName("secondary")
    SECONDARY,
}
