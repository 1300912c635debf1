/*
 * Material3 shape scale with rounded corners, growing from 8dp for small to 50dp for extraLarge.
 */
package nl.dalrolor.loogman.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(8.dp),

    medium = RoundedCornerShape(12.dp),

    large = RoundedCornerShape(24.dp),

    extraLarge = RoundedCornerShape(50.dp)
)
