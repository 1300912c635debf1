/*
 * Watches external image storage through a ContentObserver registered by startScreenshotDetection
 * and removed by stopScreenshotDetection, so the two should be called in pairs. Each change that
 * comes with a URI is handled on the main thread. If the app lacks the image-read permission for
 * the running Android version, the listener hears about it without a path. Otherwise the image's
 * file path is queried, and it is reported when it contains "screenshot" in any letter case.
 */
package nl.dalrolor.loogman.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.core.content.ContextCompat

/**
 * Watches the device's images while started and tells the listener when one of them is a
 * screenshot. Without permission to read images, every new image counts as a possible
 * screenshot.
 */
class ScreenshotDetectionDelegate(
    private val activity: Activity,
    private val listener: ScreenshotDetectionListener
) {
    interface ScreenshotDetectionListener {
        fun onScreenCaptured(path: String)
        fun onScreenCapturedWithDeniedPermission()
    }

    /**
     * The main-looper Handler makes onChange, and so every listener call, run on the main thread.
     */
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            // A change without a URI can't be queried, so it is dropped.
            if (uri != null) onImageAdded(uri)
        }
    }

    fun startScreenshotDetection() {
        // notifyForDescendants is true, so changes to single images below the collection URI are
        // reported too.
        activity.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    fun stopScreenshotDetection() {
        activity.contentResolver.unregisterContentObserver(observer)
    }

    private fun onImageAdded(uri: Uri) {
        // Which permission allows reading images depends on the Android version: READ_MEDIA_IMAGES
        // from Android 13 on, READ_EXTERNAL_STORAGE before.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            listener.onScreenCapturedWithDeniedPermission()
            return
        }
        @Suppress("DEPRECATION")
        val path = activity.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        // Example: a path ending in Pictures/Screenshots/Screenshot_1.png matches, while one
        // ending in DCIM/Camera/IMG_1.jpg does not.
        if (path != null && path.contains("screenshot", ignoreCase = true)) {
            listener.onScreenCaptured(path)
        }
    }
}
