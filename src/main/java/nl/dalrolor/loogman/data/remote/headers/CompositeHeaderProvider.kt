/*
 * Builds request headers by merging the X-prefixed set from XheaderProviderImpl with a lowercase
 * set of device, token, platform, version and optional user id entries.
 */
package nl.dalrolor.loogman.data.remote.headers

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.utils.AndroidComponentUtil

class CompositeHeaderProvider @Inject constructor(
    @ApplicationContext val context: Context,
    val prefs: AppPreferences
) : XheaderProvider {

    override fun provideHeaders(): Map<String, String> {
        // A new XheaderProviderImpl is created on every call from the same context and prefs.
        val xHeaderProvider = XheaderProviderImpl(context, prefs)
        return xHeaderProvider.provideHeaders() +
                mutableMapOf(
                    "device-id" to AndroidComponentUtil.getUDID(context),
                    "token" to prefs.token,
                    "platform" to "android",
                    "auth-token" to prefs.authToken,
                    "version" to AndroidComponentUtil.getVersionName(context)
                ).also {
                    // user-id is added only for a positive stored ID, so 0 or -1 leaves the header
                    // out.
                    if (prefs.getUserID() > 0) {
                        it["user-id"] = prefs.getUserID().toString()
                    }
                }
    }

}
