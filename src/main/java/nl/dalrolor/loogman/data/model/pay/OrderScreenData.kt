/*
 * Holds a main text and a subtext, parcelable through @Parcelize.
 */
package nl.dalrolor.loogman.data.model.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderScreenData(
    val text: String,
    val subText: String,
) : Parcelable
