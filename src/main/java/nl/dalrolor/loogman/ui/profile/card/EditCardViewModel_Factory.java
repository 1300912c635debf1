/*
 * Builds EditCardViewModel instances from a UserRepo provider. get constructs a fresh view model
 * on each call by handing the repo to its constructor, and newInstance lets a caller supply the
 * repo directly.
 */
package nl.dalrolor.loogman.ui.profile.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.repo.user.UserRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditCardViewModel_Factory implements Factory<EditCardViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  public EditCardViewModel_Factory(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public EditCardViewModel get() {
    // The repo is fetched from the provider on every get and is not cached in this factory.
    return newInstance(userRepoProvider.get());
  }

  public static EditCardViewModel_Factory create(Provider<UserRepo> userRepoProvider) {
    return new EditCardViewModel_Factory(userRepoProvider);
  }

  public static EditCardViewModel newInstance(UserRepo userRepo) {
    return new EditCardViewModel(userRepo);
  }
}
