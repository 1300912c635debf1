/*
 * Dagger factory for PhoneEditPresenter that holds providers for preferences, the user repository
 * and the error handler. get() pulls one value from each provider in that order and builds a new
 * presenter, and newInstance does the same from values the caller already holds. Nothing is cached
 * here, so each get() returns a different presenter unless the component scopes it.
 */
package nl.dalrolor.loogman.ui.main.contact.phone;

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
public final class PhoneEditPresenter_Factory implements Factory<PhoneEditPresenter> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserRepo> repoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public PhoneEditPresenter_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<UserRepo> repoProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.repoProvider = repoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhoneEditPresenter get() {
    // Argument order must match the presenter constructor: preferences, repository, then error
    // handler.
    return newInstance(appPreferencesProvider.get(), repoProvider.get(), errorHandlerProvider.get());
  }

  public static PhoneEditPresenter_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<UserRepo> repoProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new PhoneEditPresenter_Factory(appPreferencesProvider, repoProvider, errorHandlerProvider);
  }

  public static PhoneEditPresenter newInstance(AppPreferences mAppPreferences, UserRepo repo,
      ErrorHandler handler) {
    return new PhoneEditPresenter(mAppPreferences, repo, handler);
  }
}
