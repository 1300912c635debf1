/*
 * Sets the four injected dependencies of an AcceptTermsViewModel after it is built, following
 * Dagger's members-injection contract. Construction, directly or via create, just keeps four
 * providers. injectMembers is the only place they are read: it takes one value from each and hands
 * it to the static setter for that field. The setters assign instance fields directly, so
 * AcceptTermsViewModel must keep prefs, userRepo, termsRepo and errorHandler visible to classes in
 * this package.
 */
package nl.dalrolor.loogman.ui.terms.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.repo.termsRepo.TermsRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AcceptTermsViewModel_MembersInjector implements MembersInjector<AcceptTermsViewModel> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<TermsRepo> termsRepoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // The providers are stored unchecked, so a null one is only detected when injectMembers calls
  // get on it, as a NullPointerException.
  public AcceptTermsViewModel_MembersInjector(Provider<AppPreferences> prefsProvider,
      Provider<UserRepo> userRepoProvider, Provider<TermsRepo> termsRepoProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.prefsProvider = prefsProvider;
    this.userRepoProvider = userRepoProvider;
    this.termsRepoProvider = termsRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<AcceptTermsViewModel> create(
      Provider<AppPreferences> prefsProvider, Provider<UserRepo> userRepoProvider,
      Provider<TermsRepo> termsRepoProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new AcceptTermsViewModel_MembersInjector(prefsProvider, userRepoProvider, termsRepoProvider, errorHandlerProvider);
  }

  // The order is prefs, userRepo, termsRepo, errorHandler. Each field is written right after its
  // provider returns, so a provider that throws leaves the fields before it already assigned.
  @Override
  public void injectMembers(AcceptTermsViewModel instance) {
    injectPrefs(instance, prefsProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectTermsRepo(instance, termsRepoProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.terms.v2.AcceptTermsViewModel.prefs")
  public static void injectPrefs(AcceptTermsViewModel instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.terms.v2.AcceptTermsViewModel.userRepo")
  public static void injectUserRepo(AcceptTermsViewModel instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  // Like its three sibling setters, this one keeps the given value as is, null included, and
  // overwrites any earlier value.
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.terms.v2.AcceptTermsViewModel.termsRepo")
  public static void injectTermsRepo(AcceptTermsViewModel instance, TermsRepo termsRepo) {
    instance.termsRepo = termsRepo;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.terms.v2.AcceptTermsViewModel.errorHandler")
  public static void injectErrorHandler(AcceptTermsViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
