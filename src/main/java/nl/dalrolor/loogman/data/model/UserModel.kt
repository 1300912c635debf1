package nl.dalrolor.loogman.data.model

import android.text.TextUtils
import nl.dalrolor.loogman.data.model.pay.toBanner
import nl.dalrolor.loogman.data.model.pay.toUiModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Uses the same pattern as userBirthDate, so the two round-trip. Null clears the date; text that
 * does not start in dd-MM-yyyy form makes parse throw ParseException.
 */
fun UserModel.setDate(dateOfBirth: String?) {
    val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    this.dateOfBirth = if (dateOfBirth != null) format.parse(dateOfBirth) else null
}

/**
 * license is the first plate, or "" when the list is null or empty. userRegistered is true only
 * when isUserUnRegistered is exactly false.
 */
fun UserModel.toUserItem(): UserItem {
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
        isLoggedIn = TextUtils.isEmpty(authToken),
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
 * Gives "" instead of null when unset; 5 March 1990 gives "05-03-1990".
 */
fun UserModel.userBirthDate(): String {
    val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    return if (dateOfBirth != null) {
        format.format(dateOfBirth!!)
    } else ""
}
