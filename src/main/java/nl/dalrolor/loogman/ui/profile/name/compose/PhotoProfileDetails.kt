package nl.dalrolor.loogman.ui.profile.name.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The profile's avatar; a null photoUrl shows the placeholder (see AvatarPhoto).
 */
@Composable
fun PhotoProfileDetails(modifier: Modifier, photoUrl: String?) {
    AvatarPhoto(modifier = modifier, fileLocation = photoUrl)
}
