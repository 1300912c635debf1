/*
 * Mutable address fields, each nullable and defaulting to null, packed as a Parcelable so they can
 * pass between Android components.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAddress(
    var house: String? = null,
    var houseSuffix: String? = null,
    var street: String? = null,
    var zipCode: String? = null,
    var city: String? = null
) : Parcelable
