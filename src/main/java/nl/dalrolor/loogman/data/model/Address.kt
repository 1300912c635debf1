/*
 * Mutable postal address, mapped from snake_case JSON keys and passed as a Parcelable.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every field except country is a var, so it can be changed after construction.
 */
@Parcelize
data class Address(
    @SerializedName("house_number")
    var houseNumber: String? = null,
    @SerializedName("house_number_suffix")
    var houseNumberSuffix: String? = null,
    var street: String? = null,
    @SerializedName("zipcode")
    var zipCode: String? = null,
    var city: String? = null,
    val country: String? = null,
) : Parcelable
