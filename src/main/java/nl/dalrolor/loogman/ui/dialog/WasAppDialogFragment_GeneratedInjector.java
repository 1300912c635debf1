/*
 * Hilt entry point, installed in the fragment component, whose generated implementation performs
 * field injection into a WasAppDialogFragment.
 */
package nl.dalrolor.loogman.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WasAppDialogFragment.class
)
@GeneratedEntryPoint
public interface WasAppDialogFragment_GeneratedInjector {
  void injectWasAppDialogFragment(WasAppDialogFragment wasAppDialogFragment);
}
