/*
 * Holds one saving item with its points, texts, images and flags; only image and detailImage lack
 * defaults and must be passed.
 */
package nl.dalrolor.loogman.data.model

data class SavingItem(
    val id: Long? = 0,
    val savingId: Long = 0,
    val points: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val userSaving: Boolean? = false,
    val userId: Long? = 0,
    var description: String? = null,
    val image: String?,
    val detailImage: String?,
    val isAskForAddress: Boolean = false,
    val orderHelpText: String? = null,
    val inSufficientPointsText: String? = null
)
