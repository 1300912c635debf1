/*
 * Parcelable holder for a detail page's page title, image URL, title and description; Gson maps
 * the keys page_title and image_url.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailInfoDTO(
    @SerializedName("page_title") val pageTitle: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    val title: String? = null,
    val description: String? = null
) : Parcelable
