/*
 * Shows a circular avatar that Coil loads asynchronously, with a bundled placeholder drawable
 * standing in when there is no source, while loading, and on failure. A themed preview shows the
 * fallback case.
 */
package nl.dalrolor.loogman.ui.profile.name.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.ui.theme.WasAppTheme

@Composable
fun AvatarPhoto(modifier: Modifier, fileLocation: Any?) {
    // A null fileLocation is swapped for the placeholder resource, so the request always has a
    // model. The same drawable covers both the loading and the error states. The 40dp height and
    // circle clip are chained after the caller's modifier.
    AsyncImage(
        modifier = modifier
            .height(40.dp)
            .clip(CircleShape),
        model = fileLocation ?: R.drawable.placeholder_ava,
        contentDescription = stringResource(R.string.avatar),
        contentScale = ContentScale.Crop,
        placeholder = painterResource(id = R.drawable.placeholder_ava),
        error = painterResource(id = R.drawable.placeholder_ava),
    )
}

@Preview
@Composable
fun AvatarPhotoPreview() {
    WasAppTheme {
        // Passing null makes the preview show the placeholder fallback instead of fetching a real
        // image.
        AvatarPhoto(modifier = Modifier.size(80.dp), null)
    }
}
