/*
 * Creates LicencePresenter objects by taking a Context, ApiService, AppPreferences, UserRepo,
 * ErrorHandler and LicenseHelper from six providers and passing them to the presenter's
 * constructor. create builds the factory from the providers. get resolves all six on each call and
 * delegates to newInstance, which is simply the constructor call. Nothing is cached here, so every
 * get returns a separate presenter.
 */
package nl.dalrolor.loogman.ui.signup.licence;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.model.LicenseHelper;
import nl.dalrolor.loogman.data.remote.ApiService;
import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LicencePresenter_Factory implements Factory<LicencePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LicenseHelper> mLicenseHelperProvider;

  public LicencePresenter_Factory(Provider<Context> contextProvider,
      Provider<ApiService> mApiServiceProvider, Provider<AppPreferences> mPrefsProvider,
      Provider<UserRepo> mUserRepoProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<LicenseHelper> mLicenseHelperProvider) {
    this.contextProvider = contextProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mLicenseHelperProvider = mLicenseHelperProvider;
  }

  @Override
  public LicencePresenter get() {
    // Providers are resolved in constructor order on every call. Two presenters share state only
    // through injected objects whose providers return the same instance.
    return newInstance(contextProvider.get(), mApiServiceProvider.get(), mPrefsProvider.get(), mUserRepoProvider.get(), errorHandlerProvider.get(), mLicenseHelperProvider.get());
  }

  public static LicencePresenter_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> mApiServiceProvider, Provider<AppPreferences> mPrefsProvider,
      Provider<UserRepo> mUserRepoProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<LicenseHelper> mLicenseHelperProvider) {
    return new LicencePresenter_Factory(contextProvider, mApiServiceProvider, mPrefsProvider, mUserRepoProvider, errorHandlerProvider, mLicenseHelperProvider);
  }

  /**
   * Parameter order mirrors the LicencePresenter constructor exactly; adding, removing or
   * reordering constructor arguments must be matched here and in the constructor, get and create
   * of this factory.
   */
  public static LicencePresenter newInstance(Context context, ApiService mApiService,
      AppPreferences mPrefs, UserRepo mUserRepo, ErrorHandler errorHandler,
      LicenseHelper mLicenseHelper) {
    return new LicencePresenter(context, mApiService, mPrefs, mUserRepo, errorHandler, mLicenseHelper);
  }
}
