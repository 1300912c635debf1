package nl.dalrolor.loogman.utils

import android.app.ActivityManager
import android.content.Context
import android.provider.Settings
import android.text.Spanned
import nl.dalrolor.loogman.utils.ext.toHTML

object AndroidComponentUtil {

    /**
     * The HTML text as styled text; null reads as empty.
     */
    @JvmStatic
    fun fromHtml(html: String?): Spanned = html.toHTML()

    /**
     * Whether a service of the given class runs in this app.
     */
    @JvmStatic
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }

    /**
     * The device's id (ANDROID_ID); empty when the device has none.
     */
    @JvmStatic
    fun getUDID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
