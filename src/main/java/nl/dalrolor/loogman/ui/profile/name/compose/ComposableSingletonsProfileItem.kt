/*
 * Holds one fixed composable that renders ProfileItem with a localized title and a sample value.
 */
package nl.dalrolor.loogman.ui.profile.name.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nl.dalrolor.loogman.R

// Sample content for previewing ProfileItem
internal object ComposableSingletonsProfileItemKt {
  /**
   * stringResource must run during composition, so the title is resolved inside the lambda body.
   */
  val lambda1: @Composable () -> Unit = {
      ProfileItem(title = stringResource(R.string.name), value = "Joop")
  }
}
