/*
 * Entry point installed in Hilt's FragmentComponent. It lets the fragment's component inject a
 * WasactiesListFragment when injectWasactiesListFragment is called with the fragment instance.
 */
package nl.dalrolor.loogman.ui.main.spending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WasactiesListFragment.class
)
public interface WasactiesListFragment_GeneratedInjector {
  void injectWasactiesListFragment(WasactiesListFragment wasactiesListFragment);
}
