/*
 * Pay item as read from JSON, Parcelable through Parcelize; toUiModel turns it into
 * LoogmanPayItem, adding a checked flag.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoogmanPayItemDTO(
    val id: Int,
    val title: String,
    @SerializedName("title_label")
    val titleLabel: String? = null,
    @SerializedName("subtitle")
    val subTitle: String? = null,
    @SerializedName("detail_info")
    val detailInfo: DetailInfoDTO? = null,
) : Parcelable
