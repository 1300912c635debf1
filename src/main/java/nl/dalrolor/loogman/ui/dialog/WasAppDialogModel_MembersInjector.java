/*
 * Sets the userRepo field of a WasAppDialogModel as a Dagger MembersInjector. injectMembers asks
 * the held Provider for a UserRepo and hands it to the static injectUserRepo, which can also be
 * called directly when a UserRepo is already at hand.
 */
package nl.dalrolor.loogman.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.repo.user.UserRepo;

@DaggerGenerated
public final class WasAppDialogModel_MembersInjector implements MembersInjector<WasAppDialogModel> {
  private final Provider<UserRepo> userRepoProvider;

  public WasAppDialogModel_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<WasAppDialogModel> create(Provider<UserRepo> userRepoProvider) {
    return new WasAppDialogModel_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(WasAppDialogModel instance) {
    // The provider is queried on every call, so whether two models share one UserRepo depends on
    // how that provider is scoped.
    injectUserRepo(instance, userRepoProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.dialog.WasAppDialogModel.userRepo")
  public static void injectUserRepo(WasAppDialogModel instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
