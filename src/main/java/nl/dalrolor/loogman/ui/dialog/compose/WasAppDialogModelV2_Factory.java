/*
 * Builds WasAppDialogModelV2 instances for Dagger from three providers: the application-qualified
 * Context, the UserRepo and the SavedStateHandle. The graph obtains the factory through create(),
 * and each get() call resolves every provider and passes the results to newInstance. No scope is
 * recorded, so each get() yields a new view model.
 */
package nl.dalrolor.loogman.ui.dialog.compose;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.repo.user.UserRepo;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WasAppDialogModelV2_Factory implements Factory<WasAppDialogModelV2> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WasAppDialogModelV2_Factory(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.userRepoProvider = userRepoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WasAppDialogModelV2 get() {
    // Each provider is read exactly once per call, in constructor-argument order. A scoped
    // provider may return a shared object, while the view model itself is always new.
    return newInstance(contextProvider.get(), userRepoProvider.get(), savedStateHandleProvider.get());
  }

  public static WasAppDialogModelV2_Factory create(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WasAppDialogModelV2_Factory(contextProvider, userRepoProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path, usable without providers, for example when the dependencies are
   * already in hand.
   */
  public static WasAppDialogModelV2 newInstance(Context context, UserRepo userRepo,
      SavedStateHandle savedStateHandle) {
    return new WasAppDialogModelV2(context, userRepo, savedStateHandle);
  }
}
