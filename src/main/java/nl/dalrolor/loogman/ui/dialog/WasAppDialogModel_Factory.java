/*
 * Builds WasAppDialogModel instances from a UserRepo provider; get() resolves the repository and
 * constructs a new model on every call.
 */
package nl.dalrolor.loogman.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.repo.user.UserRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WasAppDialogModel_Factory implements Factory<WasAppDialogModel> {
  private final Provider<UserRepo> userRepoProvider;

  public WasAppDialogModel_Factory(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public WasAppDialogModel get() {
    return newInstance(userRepoProvider.get());
  }

  public static WasAppDialogModel_Factory create(Provider<UserRepo> userRepoProvider) {
    return new WasAppDialogModel_Factory(userRepoProvider);
  }

  /**
   * Constructs a model directly from a repository that is already resolved, for callers holding a
   * UserRepo rather than a provider.
   */
  public static WasAppDialogModel newInstance(UserRepo userRepo) {
    return new WasAppDialogModel(userRepo);
  }
}
