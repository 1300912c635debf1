/*
 * Holds one text string as a Parcelable view component built with -1.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Description(val text: String): ViewComponent(-1), Parcelable
