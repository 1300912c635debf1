/*
 * Dagger factory for the key string from PayBranchViewModel_HiltModules.KeyModule; it holds no
 * state, so create() hands out one shared instance.
 */
package nl.dalrolor.loogman.ui.pay.location;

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
public final class PayBranchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayBranchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(PayBranchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: INSTANCE is built lazily and thread-safely by the JVM on the first call
     * to create().
     */
    private static final PayBranchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayBranchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
