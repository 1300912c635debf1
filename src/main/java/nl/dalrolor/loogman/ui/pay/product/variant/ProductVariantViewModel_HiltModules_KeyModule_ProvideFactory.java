/*
 * Supplies the view-model key string from KeyModule.provide as a Dagger Factory, and checks that
 * the returned value is non-null before handing it out.
 */
package nl.dalrolor.loogman.ui.pay.product.variant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductVariantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductVariantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance kept by InstanceHolder instead of creating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductVariantViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE once, the first time the holder class is accessed,
   * without explicit locking.
   */
  private abstract static class InstanceHolder {
    private static final ProductVariantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductVariantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
