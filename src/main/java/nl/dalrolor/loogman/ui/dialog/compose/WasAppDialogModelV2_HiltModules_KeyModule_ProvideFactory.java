/*
 * Wraps KeyModule.provide() as a stateless Dagger factory for the view model's key string.
 * create() always returns one shared instance held in a nested holder class.
 */
package nl.dalrolor.loogman.ui.dialog.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WasAppDialogModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WasAppDialogModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // A null result from the module method raises a NullPointerException here instead of entering
    // the key set.
    return Preconditions.checkNotNullFromProvides(WasAppDialogModelV2_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created on first access to this holder, which the JVM's class initialisation
   * makes thread-safe.
   */
  private abstract static class InstanceHolder {
    private static final WasAppDialogModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new WasAppDialogModelV2_HiltModules_KeyModule_ProvideFactory();

    static WasAppDialogModelV2_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
