/*
 * Exposes KeyModule.provide's class-name key to Dagger as a Factory<String>. get() and the static
 * provide() both return the key after checkNotNullFromProvides, which throws if the provides
 * method yields null. The factory holds no state, so create() always hands out one shared
 * instance.
 */
package nl.dalrolor.loogman.ui.main.spending.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShareDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only on the first create() call. This builds the instance
   * lazily and exactly once, with JVM class initialization guarding it across threads.
   */
  private abstract static class InstanceHolder {
    private static final ShareDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
