/*
 * Exposes KeyModule.provide's class-name key to Dagger as a stateless Factory<String>. get()
 * delegates to the static provide(), which passes the key through checkNotNullFromProvides and
 * throws if it is null. create() returns the one shared instance.
 */
package nl.dalrolor.loogman.ui.main.status.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StatusViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first create() only, giving a lazy, thread-safe singleton through JVM class
   * loading.
   */
  private abstract static class InstanceHolder {
    private static final StatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
