package nl.dalrolor.loogman.utils.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import nl.dalrolor.loogman.ui.theme.Shapes
import nl.dalrolor.loogman.ui.theme.surface

/**
 * The dialog card: full width, rounded, on the surface colour, with padding inside.
 */
fun Modifier.dialogDefaults(): Modifier = this
    .fillMaxWidth()
    .clip(Shapes.medium)
    .background(surface)
    .padding(16.dp)
