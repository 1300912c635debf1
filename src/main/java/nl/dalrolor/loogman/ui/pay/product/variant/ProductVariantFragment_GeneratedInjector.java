/*
 * Declares the injection entry point for ProductVariantFragment in the fragment component; Hilt
 * calls injectProductVariantFragment to fill the fragment's injected members.
 */
package nl.dalrolor.loogman.ui.pay.product.variant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProductVariantFragment.class
)
@GeneratedEntryPoint
public interface ProductVariantFragment_GeneratedInjector {
  void injectProductVariantFragment(ProductVariantFragment productVariantFragment);
}
