/*
 * Holds one fixed composable that renders NameProfileDetails with hardcoded sample first and last
 * names.
 */
package nl.dalrolor.loogman.ui.profile.name.compose

import androidx.compose.runtime.Composable

// Sample content for previewing NameProfileDetails
internal object ComposableSingletonsNameProfileDetailsKt {
  val lambda1: @Composable () -> Unit = {
      NameProfileDetails(firstName = "Joop", lastName = "Jlob")
  }
}
