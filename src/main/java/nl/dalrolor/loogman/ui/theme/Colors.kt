/*
 * Defines the app palette as Compose colors, using ARGB hex with the 0xFF prefix for full opacity.
 * Many role colors alias brand or text colors, such as primaryContainer, inversePrimary and
 * onBackground. Changing colorPrimary therefore also changes surfaceTint and scrim.
 */
package nl.dalrolor.loogman.ui.theme

import androidx.compose.ui.graphics.Color

val colorPrimary = Color(0xFF00498E)
val colorPrimaryDark = Color(0xFF00406C)
val colorAccent = Color(0xFFA5CE3A)
val textPrimary = Color(0xFF333333)
val textSecondary = Color(0xFF979797)

val textOnBackground = Color.White
val textOnLight = Color(0xFF333333)
val windowBackground = Color.White
val formBackground = Color.LightGray

val onPrimary = Color.White

val primaryContainer = colorPrimaryDark
val onPrimaryContainer = Color.White

val inversePrimary = colorAccent

val secondary = colorAccent
val onSecondary = Color.Black

val secondaryContainer = Color.LightGray
val onSecondaryContainer = Color.Black

val tertiary = Color(0xFF00ADEF)
val onTertiary = Color.White

val tertiaryContainer = Color.LightGray
val onTertiaryContainer = Color.Black

val background = Color.White
val onBackground = textOnLight

val surface = Color.White
val onSurface = textOnLight

val surfaceVariant = Color.LightGray
val onSurfaceVariant = Color.Black

val surfaceTint = colorPrimary

val inverseSurface = textSecondary
val inverseOnSurface = Color.White

val error = Color.Red
val onError = Color.White

val errorContainer = Color.LightGray
val onErrorContainer = Color.Black

val outline = Color.Gray
val outlineVariant = Color.DarkGray

/**
 * scrim is colorPrimary at 32% alpha, so it dims content with a tint of the brand color.
 */
val scrim = colorPrimary.copy(alpha = 0.32f)
