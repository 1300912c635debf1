/*
 * Declares the Hilt entry point, installed in the fragment component, through which Dagger injects
 * dependencies into a ProductOverviewFragment instance.
 */
package nl.dalrolor.loogman.ui.pay.overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductOverviewFragment_GeneratedInjector {
  void injectProductOverviewFragment(ProductOverviewFragment productOverviewFragment);
}
