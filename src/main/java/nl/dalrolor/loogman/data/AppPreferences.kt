/*
 * Keeps the signed-in user's profile, auth and refresh tokens, push registration token, UI flags
 * and a short-lived magic-link login state in one private SharedPreferences file, provided as a
 * singleton for injection. Each value is read with a fixed default and written through an editor,
 * mostly with commit, which writes synchronously, and for the magic-link and notification keys
 * with apply, which writes in the background. saveUser and setAuthData fill the login-related keys
 * together, deleteUser blanks them, and clear empties the whole file. The full user model is
 * stored as Gson JSON and parsed again on every read of user.
 */
package nl.dalrolor.loogman.data

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import nl.dalrolor.loogman.data.model.Banner
import nl.dalrolor.loogman.data.model.PrivacyItem
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.deepLink.AuthenticationData
import timber.log.Timber

@Singleton
class AppPreferences @Inject constructor(val context: Context, val gson: Gson) {
    val prefs: SharedPreferences
    /**
     * A CopyOnWriteArrayList lets listeners be added or removed from any thread, and any iteration
     * works on a snapshot, so changing the list meanwhile does not throw.
     */
    private val listeners: MutableList<OnPreferencesChangeListener>

    init {
        Timber.d("new AppPrefences")
        // The file name is the app's package name plus ".user". MODE_PRIVATE keeps the file
        // readable only by this app.
        prefs = context.getSharedPreferences(context.packageName + ".user", Context.MODE_PRIVATE)
        listeners = CopyOnWriteArrayList()
    }

    /**
     * Logout overwrites the listed keys with blanks, -1 or false instead of removing them. Keys
     * not listed, such as onboarding, app bar, banner ids and the magic-link state, keep their
     * values. Use clear to remove everything.
     */
    fun deleteUser() {
        prefs.edit().let {
            it.putString(PROPERTY_FACEBOOK_USER_ID, "")
            it.putBoolean(PROPERTY_FACEBOOK_AUTHORIZED, false)
            it.putLong(PROPERTY_USER_ID, -1)
            it.putString(PROPERTY_USER_URL, "empty")
            it.putString(PROPERTY_USER_LOCAL_URL, "")
            it.putString(PROPERTY_USER_LICENSE, "")
            it.putString(PROPERTY_USER_PHONE, "")
            it.putString(PROPERTY_USER_EMAIL, "")
            it.putString(PROPERTY_USER_FIRST_NAME, "")
            it.putString(PROPERTY_USER_LAST_NAME, "")
            it.putString(PROPERTY_USER_PASSWORD, "")
            it.putBoolean(PROPERTY_USER_LOGGED_IN, false)
            it.putBoolean(PROPERTY_POPUP, false)
            it.putString(PROPERTY_REFRESH_TOKEN, "")
            it.putString(PROPERTY_AUTH_TOKEN, "")
            it.commit()
            isLoggedIn = false
        }
    }

    /**
     * A stored null is never returned: putString with null removes the key, and a missing key
     * falls back to "", so the !! does not throw for that case.
     */
    val authToken: String
        get() = prefs.getString(PROPERTY_AUTH_TOKEN, "")!!

    /**
     * Each banner type has its own key, made by appending the type to the base key. For example,
     * type "home" reads "banner_msg_idhome". It returns -1 until saveBannerId has stored an id for
     * that type.
     */
    fun getBannerId(bannerType: String): Int {
        return prefs.getInt(PROPERTY_BANNER_ID + bannerType, -1)
    }

    fun getFirstName(): String? {
        return prefs.getString(PROPERTY_USER_FIRST_NAME, "")
    }

    fun getLastName(): String? {
        return prefs.getString(PROPERTY_USER_LAST_NAME, "")
    }

    /**
     * This falls back to 2 only if saveUser never ran. saveUser writes 0 when the model has no
     * maxLicensePlates.
     */
    fun getMaxLicense(): Int {
        return prefs.getInt(PROPERTY_USER_MAX_LICENSE, 2)
    }

    fun getPreferredBranchId(): Int {
        return prefs.getInt(PROPERTY_USER_PREFERRED_BRANCH_ID, -1)
    }

    fun getPrivacy(): PrivacyItem {
        return Gson().fromJson(
            prefs.getString(PROPERTY_PRIVACY_ITEM, ""),
            PrivacyItem::class.java
        )
    }

    fun getPrivacyUrl(): String? {
        return prefs.getString(PROPERTY_PRIVACY_URL, "")
    }

    val refreshToken: String
        get() = prefs.getString(PROPERTY_REFRESH_TOKEN, "")!!

    val token: String
        get() = prefs.getString(PROPERTY_REG_ID, "")!!

    /**
     * The model is parsed from JSON on every access, so repeated reads give separate objects. Any
     * parse exception is logged and gives null.
     */
    val user: UserModel?
        get() {
            try {
                return gson.fromJson(prefs.getString(PROPERTY_USER, null), UserModel::class.java)
            } catch (e: Exception) {
                Timber.e(e)
            }
            return null
        }

    val userAvaLocalUrl: String?
        get() = prefs.getString(PROPERTY_USER_LOCAL_URL, "")

    fun getUserID(): Long {
        return prefs.getLong(PROPERTY_USER_ID, -1)
    }

    fun setUserID(userId: Long) {
        prefs.edit().let {
            it.putLong(PROPERTY_USER_ID, userId)
            it.commit()
        }
    }

    fun isAppBarExpanded(): Boolean {
        return prefs.getBoolean(PROPERTY_APP_BAR, false)
    }

    fun setAppBarExpanded(expanded: Boolean) {
        prefs.edit().let {
            it.putBoolean(PROPERTY_APP_BAR, expanded)
            it.commit()
        }
    }

    val isGCMSentToServer: Boolean?
        get() = prefs.getBoolean(PROPERTY_SENT_TOKEN_TO_SERVER, false)

    var isLoggedIn: Boolean
        get() = prefs.getBoolean(PROPERTY_USER_LOGGED_IN, false)
        set(loggedIn) {
            prefs.edit().let {
                it.putBoolean(PROPERTY_USER_LOGGED_IN, loggedIn)
                it.commit()
            }
        }

    /**
     * This is false when no user is stored or its JSON fails to parse.
     */
    val isLoogmanPayEnabled: Boolean
        get() {
            val userModel = user
            return userModel != null && userModel.isLoogmanPayEnabled
        }

    // The magic-link flow stays active for MAGIC_LINK_ACTIVE_TIME minutes after it was saved; an expired flow is reset.
    fun isMagicFlowActive(): Boolean {
        val lastIncomingDate = prefs.getLong(PREF_MAGIC_FLOW, UNKNOWN_LONG)
        // The abs makes a saved time slightly in the future still count. An unset timestamp
        // (UNKNOWN_LONG, -1) gives a difference of roughly the current epoch millis, so it is
        // never active.
        val diff = Math.abs(System.currentTimeMillis() - lastIncomingDate)
        // With a one-minute window, a flow saved at T and checked at T+30000 ms gives diff 30000 <
        // 60000. It is active only if the stored email is non-empty. At T+61000 the flow is reset,
        // and false is returned.
        return if (diff < TimeUnit.MINUTES.toMillis(MAGIC_LINK_ACTIVE_TIME)) !TextUtils.isEmpty(
            prefs.getString(
                PREF_MAGIC_EMAIL,
                ""
            )
        ) else {
            resetMagic()
            false
        }
    }

    var isOnBoardingComplete: Boolean
        get() = prefs.getBoolean(PROPERTY_ONBOARDING_COMPLETE, false)
        set(complete) {
            prefs.edit().let {
                it.putBoolean(PROPERTY_ONBOARDING_COMPLETE, complete)
                it.commit()
            }
        }

    fun isPopupShown(): Boolean {
        return prefs.getBoolean(PROPERTY_POPUP, false)
    }

    fun registerPreferenceChangeListener(listener: OnPreferencesChangeListener) {
        listeners.add(listener)
    }

    /**
     * These are two separate apply calls, so the two keys are written as independent edits, not as
     * one atomic change.
     */
    fun resetMagic() {
        prefs.edit().putLong(PREF_MAGIC_FLOW, UNKNOWN_LONG).apply()
        prefs.edit().putString(PREF_MAGIC_EMAIL, "").apply()
    }

    /**
     * Passing null removes the key, so authToken then reads "".
     */
    fun saveAuthToken(token: String?) {
        prefs.edit().let {
            it.putString(PROPERTY_AUTH_TOKEN, token)
            it.commit()
        }
    }

    fun saveBannerId(banner: Banner) {
        prefs.edit().let {
            it.putInt(PROPERTY_BANNER_ID + banner.type, banner.messageId)
            it.commit()
        }
    }

    fun saveGCMToken(token: String?) {
        prefs.edit().let {
            it.putString(PROPERTY_REG_ID, token)
            it.commit()
        }
    }

    /**
     * The timestamp recorded here starts the window checked by isMagicFlowActive.
     */
    fun saveMagicFlow(email: String?) {
        prefs.edit().putLong(PREF_MAGIC_FLOW, System.currentTimeMillis()).apply()
        prefs.edit().putString(PREF_MAGIC_EMAIL, email).apply()
    }

    fun saveRefreshToken(token: String?) {
        prefs.edit().let {
            it.putString(PROPERTY_REFRESH_TOKEN, token)
            it.commit()
        }
    }

    /**
     * A null model is ignored. Otherwise all profile and token keys and the JSON copy are written
     * in one commit, so they stay consistent with each other.
     */
    fun saveUser(userModelInfo: UserModel?) {
        if (userModelInfo != null) {
            prefs.edit().let {
                it.putLong(PROPERTY_USER_ID, userModelInfo.id)
                // A missing plate limit is stored as 0, and a missing preferred branch is stored
                // as -1, the same default getPreferredBranchId returns.
                it.putInt(PROPERTY_USER_MAX_LICENSE, userModelInfo.maxLicensePlates ?: 0)
                it.putInt(PROPERTY_USER_PREFERRED_BRANCH_ID, userModelInfo.preferredBranch?.id ?: -1)
                it.putString(PROPERTY_USER_URL, userModelInfo.userPhoto)
                it.putString(PROPERTY_USER_FIRST_NAME, userModelInfo.firstName)
                it.putString(PROPERTY_USER_LAST_NAME, userModelInfo.lastName)
                it.putString(PROPERTY_USER_PHONE, userModelInfo.phone)
                it.putString(PROPERTY_USER_EMAIL, userModelInfo.email)
                it.putString(PROPERTY_USER_CARD, userModelInfo.paymentCard)
                it.putString(PROPERTY_AUTH_TOKEN, userModelInfo.authToken)
                it.putString(PROPERTY_REFRESH_TOKEN, userModelInfo.refreshToken)
                // The logged-in flag follows the id alone: an id of 0 or below saves the user but
                // marks them as logged out.
                it.putBoolean(PROPERTY_USER_LOGGED_IN, userModelInfo.id > 0)
                it.putString(PROPERTY_USER, gson.toJson(userModelInfo))
                it.commit()
            }
        }
    }

    fun saveUserEmail(license: String?) {
        prefs.edit().let {
            it.putString(PROPERTY_USER_EMAIL, license)
            it.commit()
        }
    }

    fun saveUserLicense(license: String?) {
        prefs.edit().let {
            it.putString(PROPERTY_USER_LICENSE, license)
            it.commit()
        }
    }

    fun saveUserLocalAva(link: String?) {
        prefs.edit().let {
            it.putString(PROPERTY_USER_LOCAL_URL, link)
            it.commit()
        }
    }

    fun saveUserPhone(pass: String?) {
        prefs.edit().let {
            it.putString(PROPERTY_USER_PHONE, pass)
            it.commit()
        }
    }

    /**
     * Empty tokens and a null userId are skipped, so values already stored are kept. A null data
     * argument does nothing.
     */
    fun setAuthData(data: AuthenticationData?) {
        data?.let {
            if (data.authToken.isNotEmpty()) saveAuthToken(data.authToken)
            if (data.refreshToken.isNotEmpty()) saveRefreshToken(data.refreshToken)
            data.userId?.also { setUserID(it) }
        }
    }

    fun setGCMSentToServer(sent: Boolean?) {
        prefs.edit().let {
            // A null argument throws at the !!, so callers must pass true or false.
            it.putBoolean(PROPERTY_SENT_TOKEN_TO_SERVER, sent!!)
            it.commit()
        }
    }

    fun setNotificationsAllowed(granted: Boolean) {
        prefs.edit().putBoolean(PROPERTY_NOTIFICATIONS_ALLOWED, granted).apply()
    }

    fun setPopupShow(show: Boolean) {
        prefs.edit().let {
            it.putBoolean(PROPERTY_POPUP, show)
            it.commit()
        }
    }

    fun unRegisterPreferenceChangeListener(listener: OnPreferencesChangeListener) {
        listeners.remove(listener)
    }

    interface OnPreferencesChangeListener {
        fun onPreferencesChange(preference: String?)
    }

    /**
     * This removes every key in this file, including onboarding, banner, magic-link and push-token
     * values. The commit returns only after the write is done.
     */
    fun clear() {
        prefs.edit().let {
            it.clear()
            it.commit()
        }
    }

    companion object {
        /**
         * This marks an unset magic-flow timestamp.
         */
        private const val UNKNOWN_LONG: Long = -1
        const val PROPERTY_USER_ID = "user_id"
        private const val PROPERTY_FACEBOOK_USER_ID = "user_fb_id"
        private const val PROPERTY_FACEBOOK_AUTHORIZED = "fblogined"
        const val PROPERTY_USER_URL = "user_ava_url"
        private const val PROPERTY_USER_CARD = "user_card"
        private const val PROPERTY_USER_EMAIL = "user_email"
        private const val PROPERTY_USER_LICENSE = "user_licence"
        const val PROPERTY_USER_LOCAL_URL = "user_ava_local_url"
        private const val PROPERTY_USER_PHONE = "user_phone"
        private const val PROPERTY_USER_FIRST_NAME = "user_first_name"
        private const val PROPERTY_USER_LAST_NAME = "user_last_name"

        private const val PROPERTY_NOTIFICATIONS_ALLOWED = "notification_enabled"
        private const val PROPERTY_REG_ID = "reg_id"
        private const val PROPERTY_SENT_TOKEN_TO_SERVER = "sentTokenToServer"
        private const val PROPERTY_USER_LOGGED_IN = "user_logged_in"
        private const val PROPERTY_APP_BAR = "appbar"
        private const val PROPERTY_POPUP = "opopup"
        private const val PROPERTY_PRIVACY_URL = "privacy_ulr"
        private const val PROPERTY_PRIVACY_ITEM = "privacy_item"
        /**
         * This is a prefix only. The banner type is appended to form each real key.
         */
        private const val PROPERTY_BANNER_ID = "banner_msg_id"
        const val PROPERTY_USER_MAX_LICENSE = "license_max"
        const val PROPERTY_USER_PREFERRED_BRANCH_ID = "branch_id"
        const val PROPERTY_USER = "user"
        private const val PROPERTY_USER_PASSWORD = "user_password"
        private const val PROPERTY_REFRESH_TOKEN = "refresh_auth_token"
        private const val PROPERTY_AUTH_TOKEN = "auth_token"
        private const val PROPERTY_ONBOARDING_COMPLETE = "onboarding_complete"
        private const val PREF_MAGIC_FLOW = "PREF_MFLOW"
        private const val PREF_MAGIC_EMAIL = "PREF_MFLOWEMAIL"
        /**
         * The magic-link window is measured in minutes, converted with TimeUnit.MINUTES.
         */
        private const val MAGIC_LINK_ACTIVE_TIME: Long = 1
    }
}
