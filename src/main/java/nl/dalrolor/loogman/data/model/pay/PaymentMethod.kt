package nl.dalrolor.loogman.data.model.pay

import com.google.gson.annotations.SerializedName

/**
 * orderButtonLabel and subtitle may be missing from the JSON and are then null.
 */
data class PaymentMethod(
    val id: Int,
    @SerializedName("is_enabled") val isEnabled: Boolean,
    val label: String,
    @SerializedName("order_button_label") val orderButtonLabel: String?,
    val subtitle: String?,
    val title: String,
    @SerializedName("total_label") val totalLabel: String
) {
    /**
     * The id is kept as is. Inside the details, the total and order button labels head and label
     * the submit button, and label is shown beside the title.
     */
    fun toUiModel(): LoogmanPayItem =
        LoogmanPayItem(
            id = id,
            title = title,
            subTitle = subtitle,
            detailInfo = DetailInfo(
                submitHeaderLabel = totalLabel,
                submitBtnTextLabel = orderButtonLabel,
                disabledLabel = label,
            ),
            isEnabled = isEnabled,
        )
}
