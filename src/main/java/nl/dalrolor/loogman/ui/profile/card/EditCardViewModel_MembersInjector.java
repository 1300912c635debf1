/*
 * Gives an EditCardViewModel its single injected dependency, a UserRepo, after construction. The
 * provider is kept from the constructor or create. Each time injectMembers runs, it asks the
 * provider for a value and passes it to the static setter, which writes the field directly and can
 * also be called on its own.
 */
package nl.dalrolor.loogman.ui.profile.card;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.repo.user.UserRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditCardViewModel_MembersInjector implements MembersInjector<EditCardViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  public EditCardViewModel_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<EditCardViewModel> create(Provider<UserRepo> userRepoProvider) {
    return new EditCardViewModel_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(EditCardViewModel instance) {
    injectUserRepo(instance, userRepoProvider.get());
  }

  // Stores the value as given, null included.
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.profile.card.EditCardViewModel.userRepo")
  public static void injectUserRepo(EditCardViewModel instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
