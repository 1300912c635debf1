package nl.dalrolor.loogman.data.model.pay

/**
 * Drops imageUrl, description, variants and defaultVariantId, and sets isAllowedToBeVariant to
 * false.
 */
fun ProductDTO.toUiModel() = LoogmanPayItem(
    id = id,
    title = title,
    titleLabel = titleLabel,
    subtitle = subtitle,
    priceLabel = priceLabel,
    detailInfo = detailInfo,
    isAllowedToBeVariant = false,
)
