/*
 * Carries a pay option as Gson parses it, with only the server fields; toUiModel turns it into
 * LoogmanPayItem.
 */
package nl.dalrolor.loogman.data.model.pay

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoogmanPayItemDTO(
    val id: Int,
    val title: String,
    @SerializedName("title_label") val titleLabel: String? = null,
    @SerializedName("subtitle") val subTitle: String? = null,
    @SerializedName("detail_info") val detailInfo: DetailInfo? = null
): Parcelable
