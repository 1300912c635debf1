/*
 * Wraps a literal string as a ViewDataString that ignores Resources, and offers factories that
 * choose between a literal value and a fallback.
 */
package nl.dalrolor.loogman.utils.viewModel

import android.content.res.Resources

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class RawString(
    private val string: String,
) : ViewDataString() {

    operator fun invoke(): String {
        return string
    }

    override fun invoke(resources: Resources): String {
        return string
    }

    companion object {
        fun String.toRawString() :RawString {
            return RawString(this)
        }

        fun createWithFallback(value: String?, @StringRes fallback: Int): ViewDataString {
            return createWithFallback(value, ResourceString(fallback))
        }

        fun createWithFallback(value: String?, fallback: ViewDataString): ViewDataString {
            // Only null picks the fallback, so createWithFallback(null, id) yields
            // ResourceString(id) while any non-null text is wrapped as-is.
            return if (value != null) RawString(value) else fallback
        }
    }
}
