/*
 * Fills the two injectable fields of a PaymentsDetailViewModel after it has been constructed,
 * using Dagger's members-injection contract. The constructor or create stores one Provider per
 * dependency. injectMembers then asks each provider for a value and hands it to a static setter,
 * which assigns the field directly. The static setters can also be called on their own with a
 * value that is already resolved.
 */
package nl.dalrolor.loogman.ui.payments.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentsDetailViewModel_MembersInjector implements MembersInjector<PaymentsDetailViewModel> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<UserRepo> userRepoProvider;

  public PaymentsDetailViewModel_MembersInjector(Provider<AppPreferences> prefsProvider,
      Provider<UserRepo> userRepoProvider) {
    this.prefsProvider = prefsProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<PaymentsDetailViewModel> create(
      Provider<AppPreferences> prefsProvider, Provider<UserRepo> userRepoProvider) {
    return new PaymentsDetailViewModel_MembersInjector(prefsProvider, userRepoProvider);
  }

  // Each call asks both providers again, and prefs is assigned before userRepo. A null provider
  // passed at construction throws NullPointerException here, not earlier.
  @Override
  public void injectMembers(PaymentsDetailViewModel instance) {
    injectPrefs(instance, prefsProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.payments.details.PaymentsDetailViewModel.prefs")
  public static void injectPrefs(PaymentsDetailViewModel instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.payments.details.PaymentsDetailViewModel.userRepo")
  public static void injectUserRepo(PaymentsDetailViewModel instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
