/*
 * Dagger factory that yields the WasAppDialogModel key string from KeyModule.provide(), after
 * checking that it is non-null.
 */
package nl.dalrolor.loogman.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WasAppDialogModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance; the holder class is loaded, and the instance created, on the
   * first call, without locking.
   */
  public static WasAppDialogModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method returns null, which its constant return rules out.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WasAppDialogModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WasAppDialogModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WasAppDialogModel_HiltModules_KeyModule_ProvideFactory();
  }
}
