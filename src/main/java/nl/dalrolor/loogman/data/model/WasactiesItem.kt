/*
 * Models the entries of a list as a sealed type: a ListItem carrying text, image, price, points
 * and voucher fields, or the single data-less Footer.
 */
package nl.dalrolor.loogman.data.model

sealed class WasactiesItem {
    data class ListItem(
        val description: String?,
        val image: String?,
        val detailImage: String?,
        val price: String?,
        val vouchers: List<VoucherItem>? = listOf(),
        val vouchersCount: Int = 0,
        val points: String?,
        val title: String?,
        val buttonText: String?,
        val typeText: String?,
        val subTitle: String?,
        val userId: Long? = 0,
        val isMultipleVouchers: Boolean = false,
        val isShareable: Boolean = false,
        val id: Long = 0,
    ) : WasactiesItem()

    /**
     * As a data object it is one shared instance with a readable toString and type-based equality.
     */
    data object Footer : WasactiesItem()
}
