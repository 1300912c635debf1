/*
 * Previews WasAppButton in the DESTRUCTIVE style, with fixed text and a click handler that does
 * nothing.
 */
package nl.dalrolor.loogman.ui.views.compose

import androidx.compose.runtime.Composable
import nl.dalrolor.loogman.data.model.ButtonStyle

object RoundedButtonPreviewDestructive {
    val previewContent: @Composable () -> Unit = {
        WasAppButton(
            style = ButtonStyle.DESTRUCTIVE,
            text = "shhhhh",
            onClick = {}
        )
    }
}
