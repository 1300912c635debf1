/*
 * Dagger factory for the key string from LoogmanPayModel_HiltModules.KeyModule; it has no state,
 * so create() always returns one shared instance.
 */
package nl.dalrolor.loogman.ui.pay;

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
public final class LoogmanPayModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoogmanPayModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, this throws instead of letting null into the key set.
    return Preconditions.checkNotNullFromProvides(LoogmanPayModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM initializes INSTANCE lazily and thread-safely on the first call
     * to create().
     */
    private static final LoogmanPayModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoogmanPayModel_HiltModules_KeyModule_ProvideFactory();
  }
}
