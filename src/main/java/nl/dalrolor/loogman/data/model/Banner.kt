/*
 * Describes a banner by type, title, message id and action; it is Parcelable, and Gson reads
 * canClose from can_be_closed.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Banner(
    val type: String,
    val title: String,
    @SerializedName("can_be_closed")
    val canClose: Boolean,
    @SerializedName("message_id")
    val messageId: Int,
    val action: Action
) : Parcelable {
    /**
     * Fixed banner kind strings, usable without a Banner instance.
     */
    companion object {
        const val GENERAL = "algemeen"
        const val SPARACTIE = "spaaractie"
        const val WASACTIE = "wasactie"
        const val STATUS = "status"
        const val PROFILE = "profiel"
    }
}
