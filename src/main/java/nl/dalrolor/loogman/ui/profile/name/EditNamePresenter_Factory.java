/*
 * Dagger factory that builds EditNamePresenter from providers of app preferences, the user
 * repository and the error handler. The providers are stored at construction; get resolves each
 * one on every call and passes the values to newInstance, which invokes the presenter's
 * package-private injected constructor with preferences first. Being in the presenter's package is
 * what lets this factory reach that constructor. The static create method wires the providers into
 * a new factory.
 */
package nl.dalrolor.loogman.ui.profile.name;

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
public final class EditNamePresenter_Factory implements Factory<EditNamePresenter> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public EditNamePresenter_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<UserRepo> userRepoProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.userRepoProvider = userRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EditNamePresenter get() {
    // Every call builds a new presenter; nothing is cached here.
    return newInstance(appPreferencesProvider.get(), userRepoProvider.get(), errorHandlerProvider.get());
  }

  public static EditNamePresenter_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<UserRepo> userRepoProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new EditNamePresenter_Factory(appPreferencesProvider, userRepoProvider, errorHandlerProvider);
  }

  public static EditNamePresenter newInstance(AppPreferences prefs, UserRepo userRepo,
      ErrorHandler errorHandler) {
    return new EditNamePresenter(prefs, userRepo, errorHandler);
  }
}
