/*
 * Parcelable description of a dialog button; given only a title, it defaults to a primary-styled
 * close button with no URL.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogButtonModel(
    val title: String?,
    val type: DialogButtonType? = DialogButtonType.CLOSE,
    val buttonViewType: ButtonType? = ButtonType.PRIMARY,
    val url: String? = null,
) : Parcelable
