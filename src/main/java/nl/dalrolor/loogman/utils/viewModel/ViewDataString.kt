/*
 * Base for text that view data resolves later from Resources; asText defaults to the plain String
 * from invoke.
 */
package nl.dalrolor.loogman.utils.viewModel

import android.content.res.Resources
import android.os.Parcelable

import androidx.compose.runtime.Immutable

@Immutable
abstract class ViewDataString : Parcelable {
    abstract operator fun invoke(resources: Resources): String
    open fun asText(resources: Resources): CharSequence {
        return invoke(resources)
    }
}
