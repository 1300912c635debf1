/*
 * Actions a dialog button can take; Gson maps the lowercase strings close, retry and continue to
 * these entries.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class DialogButtonType {
    @SerializedName("close")
    CLOSE,

    @SerializedName("retry")
    RETRY,

    @SerializedName("continue")
    CONTINUE,
}
