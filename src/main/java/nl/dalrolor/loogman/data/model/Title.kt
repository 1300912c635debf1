/*
 * Wraps one text string as a ViewComponent built with -1; Parcelize generates the Parcelable code
 * from text.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Title(
    val text: String
) : ViewComponent(-1), Parcelable
