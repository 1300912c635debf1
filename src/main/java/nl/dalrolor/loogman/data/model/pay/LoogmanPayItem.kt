/*
 * Holds one pay option for display. It combines the server fields, read under their Gson JSON
 * names, with flags only the UI uses, and is Parcelable so it can travel in a Bundle.
 */
package nl.dalrolor.loogman.data.model.pay

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoogmanPayItem(
    val id: Int,
    val title: String,
    @SerializedName("title_label") val titleLabel: String? = null,
    @SerializedName("subtitle") val subTitle: String? = null,
    val footer: String? = null,
    @SerializedName("detail_info") val detailInfo: DetailInfo? = null,
    val isChecked: Boolean = false,
    val isEnabled: Boolean = true,
    val isSelectorVisible: Boolean = true
): Parcelable {
    companion object{
        /**
         * Placeholder with id -1 and an empty title; its flags keep their defaults: unchecked,
         * enabled, selector shown.
         */
        fun createDefault() = LoogmanPayItem(
            id = -1,
            title = ""
        )
    }

}
