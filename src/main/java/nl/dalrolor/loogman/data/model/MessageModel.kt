/*
 * Pairs a numeric code with a MessageItem and optional validation errors, as one Parcelable.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageModel(var code: Int,
                        var messageItem: MessageItem,
                        var validationMap: List<Pair<ValidationErrorType, String>>? = null): Parcelable {
}
