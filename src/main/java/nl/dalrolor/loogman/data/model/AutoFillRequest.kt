/*
 * Carries the address parts sent to fill in an address; Gson writes each field under its
 * snake_case JSON key.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoFillRequest(
    @SerializedName("house_number") var houseNumber: String? = null,
    @SerializedName("house_number_suffix") var houseNumberSuffix: String? = null,
    @SerializedName("zipcode") var zipCode: String? = null
) : Parcelable
