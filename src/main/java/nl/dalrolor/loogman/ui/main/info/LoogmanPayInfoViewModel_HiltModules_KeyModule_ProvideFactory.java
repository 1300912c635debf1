/*
 * Serves the view-model key string from KeyModule as a Dagger Factory. One shared instance is held
 * in a holder class that loads on first use. Both get() and the static provide() return
 * KeyModule.provide() after a not-null check.
 */
package nl.dalrolor.loogman.ui.main.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoogmanPayInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoogmanPayInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(LoogmanPayInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoogmanPayInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoogmanPayInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
