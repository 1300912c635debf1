/*
 * Builds LoginPresenter objects for dependency injection: the four providers are stored at
 * construction, and each get() call pulls one value from every provider, in constructor order, and
 * passes them to newInstance, which calls the LoginPresenter constructor directly. No instance is
 * cached here, so every get() yields a new presenter.
 */
package nl.dalrolor.loogman.ui.signup.login;

import android.content.Context;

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
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Context> ctxProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  private final Provider<UserRepo> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public LoginPresenter_Factory(Provider<Context> ctxProvider,
      Provider<AppPreferences> mPrefsProvider, Provider<UserRepo> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.ctxProvider = ctxProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mRepoProvider = mRepoProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are read again on each call, so whether the Context, preferences, repository and
    // error handler are shared between presenters depends on how those providers are scoped.
    return newInstance(ctxProvider.get(), mPrefsProvider.get(), mRepoProvider.get(), mErrorHandlerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<Context> ctxProvider,
      Provider<AppPreferences> mPrefsProvider, Provider<UserRepo> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new LoginPresenter_Factory(ctxProvider, mPrefsProvider, mRepoProvider, mErrorHandlerProvider);
  }

  public static LoginPresenter newInstance(Context ctx, AppPreferences mPrefs, UserRepo mRepo,
      ErrorHandler mErrorHandler) {
    // Static, so a presenter can be built from values already in hand, with no providers involved.
    return new LoginPresenter(ctx, mPrefs, mRepo, mErrorHandler);
  }
}
