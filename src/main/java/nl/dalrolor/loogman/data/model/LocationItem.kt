/*
 * Mutable location record with coordinates and texts, checked by validateMapItem before use.
 */
package nl.dalrolor.loogman.data.model

import android.text.TextUtils

data class LocationItem(
    var id: Long = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var title: String? = null,
    var url: String? = null,
    var description: String? = null) {

    fun validateMapItem(): Boolean{
        // Both coordinates must be strictly positive and the title non-empty, so the defaults (0.0
        // coordinates and a null title) fail.
        return latitude > 0.0 && longitude > 0.0 && !TextUtils.isEmpty(title)
    }

}
