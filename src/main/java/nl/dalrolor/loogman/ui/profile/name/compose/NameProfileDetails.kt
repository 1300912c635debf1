package nl.dalrolor.loogman.ui.profile.name.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import nl.dalrolor.loogman.R

/**
 * The first and last name rows of the profile; a missing name shows as an empty value.
 */
@Composable
fun NameProfileDetails(modifier: Modifier = Modifier, firstName: String?, lastName: String?) {
    Column(modifier = modifier) {
        ProfileItem(title = stringResource(R.string.fist_name), value = firstName ?: "")
        ProfileItem(title = stringResource(R.string.surname), value = lastName ?: "")
    }
}
