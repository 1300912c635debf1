package nl.dalrolor.loogman.data.model.pay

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
