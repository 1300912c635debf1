/*
 * Refers to a string resource by id and resolves it against the given Resources, either as a plain
 * String or as a styled CharSequence via getText.
 */
package nl.dalrolor.loogman.utils.viewModel

import android.content.res.Resources

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResourceString(
    @StringRes private val stringResId: Int,
) : ViewDataString() {

    override fun invoke(resources: Resources): String {
        return resources.getString(stringResId)
    }

    override fun asText(resources: Resources): CharSequence {
        return resources.getText(stringResId)
    }

    // Equality is based on the string forms of both objects
    override fun equals(other: Any?): Boolean {
        // The data-class toString includes stringResId, so matching strings mean matching ids.
        return toString() == other.toString()
    }

    override fun hashCode(): Int {
        return stringResId
    }
}
