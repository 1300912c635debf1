/*
 * Previews WasAppButton in the SECONDARY style, with the same fixed text and no-op click as the
 * others.
 */
package nl.dalrolor.loogman.ui.views.compose

import androidx.compose.runtime.Composable
import nl.dalrolor.loogman.data.model.ButtonStyle

object RoundedButtonPreviewSecondary {
    val previewContent: @Composable () -> Unit = {
        WasAppButton(
            style = ButtonStyle.SECONDARY,
            text = "shhhhh",
            onClick = {}
        )
    }
}
