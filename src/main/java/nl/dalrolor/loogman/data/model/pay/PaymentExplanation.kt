/*
 * A titled explanation text that maps onto a LoogmanPayItem.
 */
package nl.dalrolor.loogman.data.model.pay

data class PaymentExplanation(
    val text: String,
    val title: String
)

/**
 * The id is the title's hash code, so equal titles get equal ids.
 */
fun PaymentExplanation.toUiModel(): LoogmanPayItem =
    LoogmanPayItem(
        id = title.hashCode(),
        title = title,
        subTitle = text,
    )
