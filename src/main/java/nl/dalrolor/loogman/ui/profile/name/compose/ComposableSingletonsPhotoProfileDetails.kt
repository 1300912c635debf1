/*
 * Holds one fixed composable that renders PhotoProfileDetails with a 50dp height modifier.
 */
package nl.dalrolor.loogman.ui.profile.name.compose

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Sample content for previewing PhotoProfileDetails
internal object ComposableSingletonsPhotoProfileDetailsKt {
  /**
   * Passes null as the second argument, so no photo source is supplied to the preview.
   */
  val lambda1: @Composable () -> Unit = {
      PhotoProfileDetails(Modifier.height(50.dp), null)
  }
}
