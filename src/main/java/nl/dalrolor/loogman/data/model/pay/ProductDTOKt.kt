package nl.dalrolor.loogman.data.model.pay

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
