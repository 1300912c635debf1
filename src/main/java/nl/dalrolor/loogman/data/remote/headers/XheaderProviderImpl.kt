package nl.dalrolor.loogman.data.remote.headers

import android.content.Context
import android.os.Build

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Inject

import android.os.Bundle

import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.utils.AndroidComponentUtil

/**
 * Copies every entry as a string value under the same key. An empty map gives an empty Bundle.
 */
fun Map<String, String>.asBundle() : Bundle{
    val bundle = Bundle()
    this.forEach { (key, value) ->
        bundle.putString(key, value)
    }
    return bundle
}

class XheaderProviderImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val prefs: AppPreferences
) : XheaderProvider {

    companion object {
        // Bundle identifier e.g. com.company.app
        const val BUNDLE = "X-Bundle-ID"

        // App version e.g. 1.0.5 as defined in the app
        const val VERSION = "X-App-Version"

        // App build (Android versionCode)
        const val APP_BUILD = "X-App-Build"

        // Unique device identifier
        const val DEVICE_ID = "X-Device-ID"

        // Device operating system, e.g. Android, iOS
        const val PLATFORM = "X-Platform"

        // Device operating system version (Android SDK level)
        const val OS_VERSION = "X-Platform-Version"

        // well the name of the device
        const val DEVICE_NAME = "X-Model-Name"

        // The device push token, if enabled.
        const val PUSH_TOKEN = "X-Push-Token"

        // The authentication token, if provided.
        const val AUTH_TOKEN = "X-Auth-Token"

        // Language tag of the device's default locale
        const val ACCEPT_LANGUAGE = "Accept-Language"

        /**
         * This lowercase value is what X-Platform carries.
         */
        const val ANDROID = "android"
    }

    override fun provideHeaders(): Map<String, String> {
        // X-App-Build is a fixed literal, not read from the package at runtime. Accept-Language is
        // a BCP 47 tag such as "nl-NL".
        val headers = hashMapOf<String, String>(
            BUNDLE to context.packageName,
            VERSION to AndroidComponentUtil.getVersionName(context),
            APP_BUILD to "361",
            DEVICE_ID to AndroidComponentUtil.getUDID(context),
            PLATFORM to ANDROID,
            OS_VERSION to Build.VERSION.SDK_INT.toString(),
            DEVICE_NAME to Build.MODEL,
            ACCEPT_LANGUAGE to Locale.getDefault().toLanguageTag()
        )

        // Empty tokens leave their header out entirely rather than sending an empty value.
        if (prefs.authToken.isNotEmpty()) {
            headers[AUTH_TOKEN] = prefs.authToken
        }

        if (prefs.token.isNotEmpty()) {
            headers[PUSH_TOKEN] = prefs.token
        }
        return headers
    }

}
