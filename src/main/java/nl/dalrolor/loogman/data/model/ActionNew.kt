/*
 * Models a screen action as a sealed hierarchy, so each case carries only its own data: an in-app
 * website, a popup or a close.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
sealed class ActionNew : Parcelable {

    @Parcelize
    data class InAppWebSite(
        val url: String = "",
        @SerializedName("authentication_required")
        val authRequired: Boolean = false,
        val title: String? = ""
    ) : ActionNew()

    @Parcelize
    data class Popup(
        val popup: WasAppPopupData? = null
    ) : ActionNew()

    /**
     * Close carries no data, so one shared instance serves every use.
     */
    @Parcelize
    object Close : ActionNew()
}
