/*
 * Parcelable button with title, optional action and a type defaulting to PRIMARY.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonData(
    var title: String,
    val action: String?,
    val buttonType: ButtonType = ButtonType.PRIMARY,
) : Parcelable
