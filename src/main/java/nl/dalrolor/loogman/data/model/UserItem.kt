/*
 * Holds the user's profile, login and registration flags, loyalty data and payment settings in a
 * flat, mostly nullable form; UserModel.toUserItem fills it from the API model.
 */
package nl.dalrolor.loogman.data.model

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.pay.LoogmanPayBanner
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem
import nl.dalrolor.loogman.utils.viewModel.ResourceString

/**
 * Every field has a default, so UserItem() yields an empty user. license, dateOfBirth, password,
 * phone, the two flags and licensePlates are var and can be changed in place. payBanner falls back
 * to the title and description string resources.
 */
data class UserItem(
    val id: Long = 0,
    val login: String? = null,
    val photo: String? = null,
    val firstName: String? = "",
    val lastName: String? = "",

    val points: Int? = 0,
    val badgeCountSpending: Int? = 0,
    val badgeCountSaving: Int? = 0,
    val email: String? = "",
    var license: String? = null,
    var dateOfBirth: String? = null,
    var password: String? = null,
    val address: Address? = null,
    var phone: String? = null,

    var isLoggedIn: Boolean = false,
    var userRegistered: Boolean = false,

    var licensePlates: List<String>? = listOf(),

    val userPhoto: String? = null,
    val loyaltyStatus: String? = null,
    val popup: WasAppPopupData? = null,
    val banners: List<Banner>? = null,
    val isLoogmanPayEnabled: Boolean = false,
    val preferredBranch: LoogmanPayItem? = null,
    val payBanner: LoogmanPayBanner = LoogmanPayBanner(
        ResourceString(R.string.loogman_pay_title),
        ResourceString(R.string.loogman_pay_description)
    ),
)
