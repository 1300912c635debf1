/*
 * Factory that hands out KeyModule's key string. It is stateless, so create always returns the one
 * instance held in InstanceHolder. Each get() calls KeyModule.provide again and fails if that
 * returns null.
 */
package nl.dalrolor.loogman.ui.terms.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AcceptTermsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder class only on its first use, which makes the shared instance
   * lazy and thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
