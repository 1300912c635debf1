package nl.dalrolor.loogman.data.model.pay

/**
 * Leaves isAllowedToBeVariant at its default, unlike the product mapping. detailInfo may be null.
 */
fun ProductVariant.toUiModel() = LoogmanPayItem(
    id = id,
    title = title,
    titleLabel = titleLabel,
    subtitle = subtitle,
    priceLabel = priceLabel,
    detailInfo = detailInfo,
)
