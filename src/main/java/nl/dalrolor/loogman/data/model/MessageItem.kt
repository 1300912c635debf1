/*
 * Carries a message's title, text, optional link, button label and dialog buttons, parsed from
 * JSON by Gson and passed as a Parcelable.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.R

/**
 * Omitting buttons_old builds one retry button via LoogmanApp.get(), so the application instance
 * must exist first.
 */
@Parcelize
data class MessageItem(

    @SerializedName("title")
    val title: String?,

    @SerializedName("text")
    val message: String?,

    @SerializedName("external_url")
    val externalUrl: String? = null,

    @SerializedName("button_text")
    val buttonText: String? = "Sluiten",

    val id: Long? = -1L,
    val type: String? = "",
    val buttons_old: ArrayList<DialogButtonModel>? = arrayListOf(
        DialogButtonModel(
            LoogmanApp.get().getString(R.string.app_error_general_button_retry),
            DialogButtonType.RETRY
        )
    ),

    ) : Parcelable
