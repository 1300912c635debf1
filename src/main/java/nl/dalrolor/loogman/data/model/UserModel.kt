/*
 * Models the user as Gson reads it from JSON and as it travels between Android components as a
 * Parcelable, and converts it into the UI-facing UserItem. toUserItem derives the login and
 * registration flags, picks the first license plate, formats the birth date through userBirthDate
 * and maps the pay DTOs. setDate does the reverse of userBirthDate, parsing a dd-MM-yyyy string
 * into the Date field. The companion holds the date pattern, string keys and four level names.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize
import nl.dalrolor.loogman.data.model.pay.LoogmanPayBannerDTO
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItemDTO
import nl.dalrolor.loogman.data.model.pay.toBanner
import nl.dalrolor.loogman.data.model.pay.toUiModel

@Parcelize
data class UserModel(
        val id: Long = 0,
        @SerializedName("updated_at")
        val updatedAt: String? = null,
        @SerializedName("points")
        val points: Int? = 0,
        @SerializedName("badge_count_saving")
        var badgeCountSaving: Int? = null,
        @SerializedName("badge_count_spending")
        var badgeCountSpending: Int? = null,
        @SerializedName("first_name")
        var firstName: String? = null,
        @SerializedName("last_name")
        var lastName: String? = null,
        var email: String? = null,
        val address: Address? = null,
        var phone: String? = null,
        @SerializedName("date_of_birth")
        var dateOfBirth: Date? = null,
        @SerializedName("loyalty_status")
        val loyaltyStatus: String? = null,
        @SerializedName("max_license_plates")
        val maxLicensePlates: Int? = 0,
        @SerializedName("is_unregistered_user")
        val isUserUnRegistered: Boolean? = false,
        @SerializedName("card_number")
        var paymentCard: String? = null,
        @SerializedName("invoice_payment_status")
        val paymentStatus: InvoicePaymentStatus? = null,
        @SerializedName("license_plates")
        val licensePlates: MutableList<String>? = null,
        @SerializedName("loyalty_status_image")
        val loyaltyStatusImage: String? = null,
        val banners: List<Banner>? = null,
        @SerializedName("popup")
        val popup: WasAppPopupData? = null,
        @SerializedName("auth_token")
        val authToken: String? = null,
        @SerializedName("refresh_token")
        val refreshToken: String? = null,
        @SerializedName("user_photo")
        var userPhoto: String? = null,
        @SerializedName("is_loogman_pay_enabled")
        val isLoogmanPayEnabled: Boolean = false,
        @SerializedName("preferred_branch")
        val preferredBranch: LoogmanPayItemDTO? = null,
        @SerializedName("loogman_pay_banner")
        val payBanner: LoogmanPayBannerDTO? = null
) : Parcelable {
    companion object {
        /**
         * setDate and userBirthDate repeat this pattern as literals, so all three must change
         * together or parsing and formatting disagree.
         */
        const val DATE_FORMAT = "dd-MM-yyyy"

        /**
         * FIRST_NAME, LAST_NAME and BIRTHDATE equal the serialized names above, and PHONE, EMAIL
         * and ADDRESS equal property names.
         */
        const val LICENSE = "license_plate"
        const val USER_ID = "user_id"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val PHONE = "phone"
        const val BIRTHDATE = "date_of_birth"
        const val EMAIL = "email"
        const val PASSWORD = "password"
        const val ADDRESS = "address"
        const val CITY = "city"
        const val STREET = "street"
        const val HOUSE_NUMBER = "house_number"
        const val HOUSE_NUMBER_SUFIX = "house_number_suffix"
        const val ZIPCODE = "zipcode"
        const val IS_AGREED = "is_agreed"

        const val BLUE = "blue"
        const val BRONZE = "bronze"
        const val SILVER = "silver"
        const val GOLD = "gold"
    }
}

/**
 * Parses a dd-MM-yyyy string, and null clears the field. For example, "05-03-1990" becomes 5 March
 * 1990 in the default time zone. The formatter is lenient by default, so "31-02-1990" rolls over
 * to 3 March 1990. Unreadable text such as "" throws ParseException.
 */
fun UserModel.setDate(dateOfBirth: String?) {
    // A fresh formatter per call keeps SimpleDateFormat, which is not thread-safe, from being
    // shared.
    val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    this.dateOfBirth = if (dateOfBirth != null) format.parse(dateOfBirth) else null
}

/**
 * login, photo and password keep their UserItem defaults. Tokens, payment card and status,
 * maxLicensePlates and loyaltyStatusImage are not carried over.
 */
fun UserModel.toUserItem(): UserItem {
    // isLoggedIn is true only for a non-null, non-empty authToken. userRegistered is true only
    // when isUserUnRegistered is exactly false, so null counts as unregistered. license is the
    // first plate, or "" for a null or empty list.
    return UserItem(
        id,
        points = points,
        badgeCountSpending = badgeCountSpending,
        badgeCountSaving = badgeCountSaving,
        firstName = firstName,
        lastName = lastName,
        license = licensePlates?.firstOrNull() ?: "",
        licensePlates = licensePlates,
        dateOfBirth = userBirthDate(),
        email = email,
        phone = phone,
        isLoggedIn = !TextUtils.isEmpty(authToken),
        userRegistered = isUserUnRegistered == false,
        userPhoto = userPhoto,
        loyaltyStatus = loyaltyStatus,
        popup = popup,
        banners = banners,
        address = address,
        isLoogmanPayEnabled = isLoogmanPayEnabled,
        preferredBranch = preferredBranch?.let { it.toUiModel() },
        payBanner = payBanner.toBanner()
    )
}

/**
 * Formats 5 March 1990 as "05-03-1990" and returns "" when unset, so toUserItem never gives
 * UserItem a null dateOfBirth.
 */
fun UserModel.userBirthDate(): String {
    val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    return if (dateOfBirth != null) {
        // dateOfBirth is a var property, so the null check does not smart-cast and !! is needed.
        format.format(dateOfBirth!!)
    } else ""
}
