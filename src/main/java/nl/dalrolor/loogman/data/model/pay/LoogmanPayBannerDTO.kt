/*
 * Parcelable banner data whose title and text are nullable and default to null.
 */
package nl.dalrolor.loogman.data.model.pay

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoogmanPayBannerDTO(
    val title: String? = null,
    val text: String? = null
): Parcelable
