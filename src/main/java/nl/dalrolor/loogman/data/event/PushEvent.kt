/*
 * Holds one push message as a Parcelable value, so it can travel in Bundles; url, authRequired and
 * popup default when absent.
 */
package nl.dalrolor.loogman.data.event

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import nl.dalrolor.loogman.data.model.WasAppPopupData

@Parcelize
data class PushEvent(
    val type: String,
    val message: String,
    val id: Long,
    val url: String? = null,
    val authRequired: Boolean = false,
    val popup: WasAppPopupData? = null
) : Parcelable
