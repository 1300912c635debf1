/*
 * Fragment-component entry point whose one method fills the injected fields of a
 * SparenListFragment when called on the fragment component.
 */
package nl.dalrolor.loogman.ui.main.saving;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SparenListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SparenListFragment_GeneratedInjector {
  void injectSparenListFragment(SparenListFragment sparenListFragment);
}
