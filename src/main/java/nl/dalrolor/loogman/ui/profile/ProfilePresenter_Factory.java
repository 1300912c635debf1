/*
 * Builds ProfilePresenter instances. get() pulls an EventBus, UserRepo, AppPreferences and
 * ErrorHandler from the four providers on every call and passes them to newInstance, which calls
 * the presenter's constructor in that argument order. create wraps the providers in a factory.
 * newInstance can also be called directly when the four values are already at hand.
 */
package nl.dalrolor.loogman.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public ProfilePresenter_Factory(Provider<EventBus> mEventBusProvider,
      Provider<UserRepo> mUserRepoProvider, Provider<AppPreferences> mAppPreferencesProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Every call builds a new presenter. The factory caches nothing, so any sharing must come from
    // a scoped binding around it.
    return newInstance(mEventBusProvider.get(), mUserRepoProvider.get(), mAppPreferencesProvider.get(), mErrorHandlerProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<EventBus> mEventBusProvider,
      Provider<UserRepo> mUserRepoProvider, Provider<AppPreferences> mAppPreferencesProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new ProfilePresenter_Factory(mEventBusProvider, mUserRepoProvider, mAppPreferencesProvider, mErrorHandlerProvider);
  }

  public static ProfilePresenter newInstance(EventBus mEventBus, UserRepo mUserRepo,
      AppPreferences mAppPreferences, ErrorHandler mErrorHandler) {
    // The argument order must match ProfilePresenter's constructor: event bus, user repo,
    // preferences, error handler.
    return new ProfilePresenter(mEventBus, mUserRepo, mAppPreferences, mErrorHandler);
  }
}
