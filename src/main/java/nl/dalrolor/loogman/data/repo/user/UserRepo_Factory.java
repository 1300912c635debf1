/*
 * Assembles UserRepo from seven providers: a RemoveAllLocalDataUseCase, ApiService,
 * AppPreferences, a Gson instance, an EventBus, an ErrorHandler and a LicenseHelper. create() and
 * the constructor only store the providers. get() asks each provider for a value in field order
 * and passes all seven to newInstance(), which calls the UserRepo constructor in that same order.
 */
package nl.dalrolor.loogman.data.repo.user;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.model.LicenseHelper;
import nl.dalrolor.loogman.data.remote.ApiService;
import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.domain.useCase.RemoveAllLocalDataUseCase;

import org.greenrobot.eventbus.EventBus;

/**
 * The Singleton scope is recorded for the component, but this class does not cache anything. A
 * single shared UserRepo relies on the component holding on to the first result of get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserRepo_Factory implements Factory<UserRepo> {
  private final Provider<RemoveAllLocalDataUseCase> removeAllLocalDataUseCaseProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<LicenseHelper> mLicenseHelperProvider;

  public UserRepo_Factory(Provider<RemoveAllLocalDataUseCase> removeAllLocalDataUseCaseProvider,
      Provider<ApiService> mApiServiceProvider, Provider<AppPreferences> mPrefsProvider,
      Provider<Gson> gsonProvider, Provider<EventBus> mEventBusProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<LicenseHelper> mLicenseHelperProvider) {
    this.removeAllLocalDataUseCaseProvider = removeAllLocalDataUseCaseProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.gsonProvider = gsonProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mLicenseHelperProvider = mLicenseHelperProvider;
  }

  @Override
  public UserRepo get() {
    return newInstance(removeAllLocalDataUseCaseProvider.get(), mApiServiceProvider.get(), mPrefsProvider.get(), gsonProvider.get(), mEventBusProvider.get(), mErrorHandlerProvider.get(), mLicenseHelperProvider.get());
  }

  public static UserRepo_Factory create(
      Provider<RemoveAllLocalDataUseCase> removeAllLocalDataUseCaseProvider,
      Provider<ApiService> mApiServiceProvider, Provider<AppPreferences> mPrefsProvider,
      Provider<Gson> gsonProvider, Provider<EventBus> mEventBusProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<LicenseHelper> mLicenseHelperProvider) {
    return new UserRepo_Factory(removeAllLocalDataUseCaseProvider, mApiServiceProvider, mPrefsProvider, gsonProvider, mEventBusProvider, mErrorHandlerProvider, mLicenseHelperProvider);
  }

  /**
   * Takes already resolved objects, so a UserRepo can be built outside the graph as long as all
   * seven are supplied in this order.
   */
  public static UserRepo newInstance(RemoveAllLocalDataUseCase removeAllLocalDataUseCase,
      ApiService mApiService, AppPreferences mPrefs, Gson gson, EventBus mEventBus,
      ErrorHandler mErrorHandler, LicenseHelper mLicenseHelper) {
    return new UserRepo(removeAllLocalDataUseCase, mApiService, mPrefs, gson, mEventBus, mErrorHandler, mLicenseHelper);
  }
}
