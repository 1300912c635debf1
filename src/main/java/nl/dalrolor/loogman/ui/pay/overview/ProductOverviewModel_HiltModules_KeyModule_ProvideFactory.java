/*
 * Supplies the ViewModel key string from KeyModule as a Dagger factory backed by one shared
 * instance. Both get and the static provide return KeyModule.provide() after a not-null check.
 * create returns the instance held by InstanceHolder.
 */
package nl.dalrolor.loogman.ui.pay.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductOverviewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductOverviewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductOverviewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the instance until create first touches it, and JVM class
  // initialization ensures it is created only once.
  private static final class InstanceHolder {
    private static final ProductOverviewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductOverviewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
