@file:JvmName("WebAppInterfaceKt")

package nl.dalrolor.loogman.ui

import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import nl.dalrolor.loogman.data.SyncService

/**
 * WebAppInterface class handles calls from WebView page
 *
 * @param mActivity AppCompatActivity
 */
class WebAppInterface(private val mActivity: AppCompatActivity) {

    /**
     * Close WebView method called from JS code
     */
    @JavascriptInterface
    fun closeWebView() {
        // Status sync starts before the back stack is popped, so it runs even though this page is
        // being closed.
        SyncService.startSyncStatus(mActivity)
        mActivity.supportFragmentManager.popBackStack()
    }

    /**
     * Native Share method called from JS code
     *
     * @param title, text, url to populate sharing content
     */
    @JavascriptInterface
    fun nativeShare(title: String, text: String, url: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TITLE, title)
        // Title and link travel together in EXTRA_TEXT, joined by one space; apps that ignore
        // EXTRA_TITLE still get the link.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "$text $url")
        sendIntent.type = "text/plain"

        // A null chooser title leaves the system's default heading.
        val shareIntent = Intent.createChooser(sendIntent, null)
        ContextCompat.startActivity(mActivity, shareIntent, null)
    }

    @JavascriptInterface
    fun refreshData(type: String) {
        // A type that matches none of the constants starts no sync, but the page is still closed
        // below.
        when (type) {
            ALL -> SyncService.startSyncService(mActivity, SyncService.ALL)
            STATUS -> SyncService.startSyncStatus(mActivity)
            SAVING_SPENDING -> SyncService.startSyncSavingSpending(mActivity)
        }
        mActivity.supportFragmentManager.popBackStack()
    }
}

/**
 * These values must equal the type strings the web page passes to refreshData.
 */
const val STATUS = "user-status-page"

const val SAVING_SPENDING = "saving-spending"

const val ALL = "all"
