/*
 * UI pay item with the fields of LoogmanPayItemDTO plus a checked flag.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

data class LoogmanPayItem(
    val id: Int,
    val title: String,
    @SerializedName("title_label")
    val titleLabel: String? = null,
    @SerializedName("subtitle")
    val subTitle: String? = null,
    @SerializedName("detail_info")
    val detailInfo: DetailInfoDTO? = null,
    val isChecked: Boolean = false,
)
