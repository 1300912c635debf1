/*
 * Parcelable banner with a required ViewDataString title and description, unlike the nullable
 * strings in LoogmanPayBannerDTO.
 */
package nl.dalrolor.loogman.data.model.pay

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nl.dalrolor.loogman.utils.viewModel.ViewDataString

@Parcelize
data class LoogmanPayBanner(
    val title: ViewDataString,
    val description: ViewDataString
): Parcelable
