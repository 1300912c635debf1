/*
 * Supplies the EditCardViewModel key string through a single stateless factory instance. Every
 * call delegates to KeyModule.provide and checks that the result is non-null.
 */
package nl.dalrolor.loogman.ui.profile.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first create call, so the instance is built lazily and
    // only once under JVM class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
