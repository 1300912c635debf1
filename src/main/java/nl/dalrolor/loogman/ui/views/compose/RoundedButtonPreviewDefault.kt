/*
 * Previews WasAppButton in its default style, with fixed text and a no-op click.
 */
package nl.dalrolor.loogman.ui.views.compose

import androidx.compose.runtime.Composable

object RoundedButtonPreviewDefault {
    val previewContent: @Composable () -> Unit = {
        WasAppButton(
            text = "shhhhh",
            onClick = {}
        )
    }
}
