/*
 * Declares, in Hilt's FragmentComponent, the injection method through which BaseToolBarFragment's
 * @Inject field is filled.
 */
package nl.dalrolor.loogman.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BaseToolBarFragment.class
)
public interface BaseToolBarFragment_GeneratedInjector {
  void injectBaseToolBarFragment(BaseToolBarFragment baseToolBarFragment);
}
