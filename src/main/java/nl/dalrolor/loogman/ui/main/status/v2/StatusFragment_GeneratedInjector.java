/*
 * Declares the entry point that Hilt's fragment component implements, so that calling
 * injectStatusFragment fills the injected members of the given StatusFragment.
 */
package nl.dalrolor.loogman.ui.main.status.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StatusFragment_GeneratedInjector {
  void injectStatusFragment(StatusFragment statusFragment);
}
