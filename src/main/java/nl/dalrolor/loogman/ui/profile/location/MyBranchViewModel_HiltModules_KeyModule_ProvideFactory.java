/*
 * Dagger factory that supplies the view model key string from KeyModule.provide. It holds no
 * state, so create always returns one shared instance kept in a holder class, and get delegates to
 * the static provide, which passes the result through checkNotNullFromProvides so a null key is
 * rejected.
 */
package nl.dalrolor.loogman.ui.profile.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyBranchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyBranchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyBranchViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers building the shared instance until create first touches it.
  private static final class InstanceHolder {
    private static final MyBranchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyBranchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
