/*
 * Creates EmailEditPresenter instances from providers of ErrorHandler, AppPreferences and
 * UserRepo. get builds a new presenter on each call, create wraps the providers, and newInstance
 * constructs a presenter directly from already-resolved dependencies.
 */
package nl.dalrolor.loogman.ui.profile.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailEditPresenter_Factory implements Factory<EmailEditPresenter> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserRepo> repoProvider;

  public EmailEditPresenter_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<UserRepo> repoProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public EmailEditPresenter get() {
    // Dependencies are resolved at call time in the constructor's parameter order: error handler,
    // preferences, then repo.
    return newInstance(errorHandlerProvider.get(), appPreferencesProvider.get(), repoProvider.get());
  }

  public static EmailEditPresenter_Factory create(Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<UserRepo> repoProvider) {
    return new EmailEditPresenter_Factory(errorHandlerProvider, appPreferencesProvider, repoProvider);
  }

  // The repo argument becomes the presenter's dataManager parameter, which the presenter uses for
  // server email updates.
  public static EmailEditPresenter newInstance(ErrorHandler errorHandler,
      AppPreferences appPreferences, UserRepo repo) {
    return new EmailEditPresenter(errorHandler, appPreferences, repo);
  }
}
