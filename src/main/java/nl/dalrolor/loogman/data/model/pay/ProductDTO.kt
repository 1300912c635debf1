/*
 * Models a product in the pay data as Gson reads it, mapping snake_case JSON keys to fields. A
 * companion factory returns a fixed sample product, and an extension maps a product to
 * LoogmanPayItem.
 */
package nl.dalrolor.loogman.data.model.pay

import com.google.gson.annotations.SerializedName

/**
 * Declares id, title, titleLabel and detailInfo as non-null, while the other fields are nullable.
 */
data class ProductDTO(
    @SerializedName("default_variant_id") val defaultVariantId: Int?,
    val description: String?,
    @SerializedName("detail_info") val detailInfo: DetailInfo,
    val id: Int,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("price_label") val priceLabel: String?,
    val subtitle: String?,
    @SerializedName("title") val title: String,
    @SerializedName("title_label") val titleLabel: String,
    val variants: List<ProductVariant>?,
) {
    companion object {
        /**
         * Returns a fixed sample with id 1, a DetailInfo built with its defaults and a single
         * variant whose detailInfo and labels are null.
         */
        fun produceProduct() = ProductDTO(
            defaultVariantId = null,
            description = "description",
            detailInfo = DetailInfo(),
            id = 1,
            imageUrl = null,
            priceLabel = null,
            subtitle = null,
            title = "title",
            titleLabel = "titleLabel",
            variants = listOf(
                ProductVariant(
                    detailInfo = null,
                    id = 1,
                    priceLabel = null,
                    subtitle = null,
                    title = "variant",
                    titleLabel = null,
                ),
            ),
        )
    }
}

/**
 * Drops imageUrl, description, variants and defaultVariantId; the price label is the footer.
 */
fun ProductDTO.toUiModel() = LoogmanPayItem(
    id = id,
    title = title,
    titleLabel = titleLabel,
    subTitle = subtitle,
    footer = priceLabel,
    detailInfo = detailInfo,
)
