/*
 * Exposes KeyModule's view model name as a Factory<String>, and create returns one shared instance
 * that holds no state. Both get and provide call KeyModule.provide and pass the result through
 * checkNotNullFromProvides, which throws if that method returns null.
 */
package nl.dalrolor.loogman.ui.profile.redeemCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RedeemCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it, relying on the
   * JVM's thread-safe class initialization.
   */
  private abstract static class InstanceHolder {
    private static final RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
