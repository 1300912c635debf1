package nl.dalrolor.loogman.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's Material theme: its colour scheme and shapes.
 */
@Composable
fun WasAppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = ColorScheme, shapes = Shapes, content = content)
}
