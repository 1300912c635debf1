/*
 * Declares the Hilt entry point through which the fragment component injects the dependencies of a
 * WasAppDialogFragmentV2 instance into its fields.
 */
package nl.dalrolor.loogman.ui.dialog.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WasAppDialogFragmentV2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WasAppDialogFragmentV2_GeneratedInjector {
  void injectWasAppDialogFragmentV2(WasAppDialogFragmentV2 wasAppDialogFragmentV2);
}
