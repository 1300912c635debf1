package nl.dalrolor.loogman.data.model.pay

import com.google.gson.annotations.SerializedName

/**
 * Unlike ProductDTO, detailInfo and titleLabel may be null here.
 */
data class ProductVariant(
    @SerializedName("detail_info") val detailInfo: DetailInfo?,
    val id: Int,
    @SerializedName("price_label") val priceLabel: String?,
    val subtitle: String?,
    val title: String,
    @SerializedName("title_label") val titleLabel: String?,
)

/**
 * Like the product mapping, the price label is the footer. detailInfo may be null.
 */
fun ProductVariant.toUiModel() = LoogmanPayItem(
    id = id,
    title = title,
    titleLabel = titleLabel,
    subTitle = subtitle,
    footer = priceLabel,
    detailInfo = detailInfo,
)
