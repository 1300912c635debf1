/*
 * Declares, in Hilt's FragmentComponent, the injection method Hilt uses to fill
 * BaseLoogmanListFragment's @Inject fields with fragment-scoped or wider bindings.
 */
package nl.dalrolor.loogman.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BaseLoogmanListFragment.class
)
public interface BaseLoogmanListFragment_GeneratedInjector {
  void injectBaseLoogmanListFragment(BaseLoogmanListFragment baseLoogmanListFragment);
}
