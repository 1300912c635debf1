/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * injects a ProductFragment's dependencies.
 */
package nl.dalrolor.loogman.ui.pay.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface ProductFragment_GeneratedInjector {
  void injectProductFragment(ProductFragment ProductFragment);
}
