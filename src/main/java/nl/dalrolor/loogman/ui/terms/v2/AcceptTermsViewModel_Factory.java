/*
 * Dagger factory that builds a new AcceptTermsViewModel on each get() call. It takes one instance
 * from each of four providers and passes them to the view model's constructor. The providers are
 * fixed at construction, either directly or through the static create method. newInstance builds
 * the view model directly for callers that already hold the four dependencies. Nothing is cached
 * here.
 */
package nl.dalrolor.loogman.ui.terms.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.repo.terms.TermsRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AcceptTermsViewModel_Factory implements Factory<AcceptTermsViewModel> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<TermsRepo> termsRepoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AcceptTermsViewModel_Factory(Provider<AppPreferences> prefsProvider,
      Provider<UserRepo> userRepoProvider, Provider<TermsRepo> termsRepoProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.prefsProvider = prefsProvider;
    this.userRepoProvider = userRepoProvider;
    this.termsRepoProvider = termsRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AcceptTermsViewModel get() {
    // Each call asks every provider again, so whether the repos and preferences are shared between
    // view models depends on how those providers are scoped.
    return newInstance(prefsProvider.get(), userRepoProvider.get(), termsRepoProvider.get(), errorHandlerProvider.get());
  }

  public static AcceptTermsViewModel_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<UserRepo> userRepoProvider, Provider<TermsRepo> termsRepoProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AcceptTermsViewModel_Factory(prefsProvider, userRepoProvider, termsRepoProvider, errorHandlerProvider);
  }

  /**
   * Argument order is prefs, user repo, terms repo, error handler, matching the view model
   * constructor; a change there must be mirrored here and in get().
   */
  public static AcceptTermsViewModel newInstance(AppPreferences prefs, UserRepo userRepo,
      TermsRepo termsRepo, ErrorHandler errorHandler) {
    return new AcceptTermsViewModel(prefs, userRepo, termsRepo, errorHandler);
  }
}
