/*
 * Parcelable set of optional display strings, each nullable with a null default.
 */
package nl.dalrolor.loogman.data.model.pay

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * SerializedName maps the JSON keys page_title and image_url onto toolbarTitle and imageUrl; the
 * other fields match their JSON keys by name.
 */
@Parcelize
data class DetailInfo(
    @SerializedName("page_title")
    val toolbarTitle: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val submitHeaderLabel: String? = null,
    val submitBtnTextLabel: String? = null,
    val disabledLabel: String? = null
): Parcelable
