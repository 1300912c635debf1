/*
 * Hilt entry point, installed in the fragment component, whose generated implementation performs
 * field injection into a WasAppWebViewFragment.
 */
package nl.dalrolor.loogman.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WasAppWebViewFragment.class
)
@GeneratedEntryPoint
public interface WasAppWebViewFragment_GeneratedInjector {
  void injectWasAppWebViewFragment(WasAppWebViewFragment wasAppWebViewFragment);
}
