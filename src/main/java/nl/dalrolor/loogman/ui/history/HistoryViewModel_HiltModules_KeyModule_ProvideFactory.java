/*
 * Exposes KeyModule.provide() as a singleton Dagger factory that returns HistoryViewModel's key
 * string. get() and the static provide() return the same value.
 */
package nl.dalrolor.loogman.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // A null from the module method is rejected with a NullPointerException instead of being added
    // to the key set.
    return Preconditions.checkNotNullFromProvides(HistoryViewModel_HiltModules.KeyModule.provide());
  }

  private abstract static class InstanceHolder {
    private static final HistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    static HistoryViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
