/*
 * Exposes KeyModule's view model name as a Factory<String>, and create returns one shared instance
 * that holds no state. get and provide both call KeyModule.provide and pass the result through
 * checkNotNullFromProvides, which throws if that method yields null.
 */
package nl.dalrolor.loogman.ui.signup.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create() first runs, using the JVM's thread-safe
   * class initialization.
   */
  private abstract static class InstanceHolder {
    private static final LoginCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
