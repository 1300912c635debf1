/*
 * Extension functions that turn deeplink data, order responses and DTOs into the models the
 * screens use.
 */
package nl.dalrolor.loogman.data.model.pay

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.deepLink.PaymentResultDeeplinkData
import nl.dalrolor.loogman.utils.viewModel.RawString

/**
 * A null subText becomes an empty string, so OrderScreenData always gets a non-null second
 * argument.
 */
fun PaymentResultDeeplinkData.toOrderScreenData(): OrderScreenData {
    return OrderScreenData(text, subText ?: "")
}

fun OrderResponse.Completed.toOrderScreenData(): OrderScreenData {
    return OrderScreenData(text, subText ?: "")
}

/**
 * The receiver is nullable, so a null DTO still yields a banner; each field goes to
 * RawString.createWithFallback with its string resource.
 */
fun LoogmanPayBannerDTO?.toBanner(): LoogmanPayBanner {
    return LoogmanPayBanner(
        title = RawString.createWithFallback(this?.title, R.string.loogman_pay_title),
        description = RawString.createWithFallback(this?.text, R.string.loogman_pay_description)
    )
}

/**
 * The UI flags are not mapped, so they keep their defaults: unchecked, enabled, selector visible.
 */
fun LoogmanPayItemDTO.toUiModel(): LoogmanPayItem {
    return LoogmanPayItem(
        id = this.id,
        title = this.title,
        titleLabel = this.titleLabel,
        subTitle = this.subTitle,
        detailInfo = this.detailInfo
    )
}
