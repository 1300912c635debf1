/*
 * Builds LoginCodeViewModel objects from four providers: ErrorHandler, UserRepo, TermsRepo and
 * AppPreferences. create only stores the providers. get resolves all four afresh and passes them
 * to newInstance, which calls the view model constructor. Nothing is cached, so each get yields a
 * distinct view model, and any sharing of repositories or preferences comes from how their
 * providers are scoped.
 */
package nl.dalrolor.loogman.ui.signup.login;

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
public final class LoginCodeViewModel_Factory implements Factory<LoginCodeViewModel> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<UserRepo> userRepositoryProvider;

  private final Provider<TermsRepo> termsRepoProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public LoginCodeViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserRepo> userRepositoryProvider, Provider<TermsRepo> termsRepoProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.termsRepoProvider = termsRepoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LoginCodeViewModel get() {
    // The resolution order follows the constructor's parameter order: error handler, user
    // repository, terms repository, then preferences.
    return newInstance(errorHandlerProvider.get(), userRepositoryProvider.get(), termsRepoProvider.get(), appPreferencesProvider.get());
  }

  public static LoginCodeViewModel_Factory create(Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserRepo> userRepositoryProvider, Provider<TermsRepo> termsRepoProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new LoginCodeViewModel_Factory(errorHandlerProvider, userRepositoryProvider, termsRepoProvider, appPreferencesProvider);
  }

  /**
   * The signature must track the LoginCodeViewModel constructor; a changed parameter list has to
   * be mirrored here and in get and create.
   */
  public static LoginCodeViewModel newInstance(ErrorHandler errorHandler,
      UserRepo userRepository, TermsRepo termsRepo, AppPreferences appPreferences) {
    return new LoginCodeViewModel(errorHandler, userRepository, termsRepo, appPreferences);
  }
}
