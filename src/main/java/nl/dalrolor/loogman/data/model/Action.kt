/*
 * Holds one screen action, read from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * objectId defaults to -1L rather than null when omitted.
 */
@Parcelize
data class Action(
    val type: ScreenActionType,
    @SerializedName("object_id")
    val objectId: Long? = -1L,
    @SerializedName("external_url")
    val url: String? = null,
    val authRequired: Boolean? = false,
    val title: String? = "",
    val popup: WasAppPopupData? = null
) : Parcelable
