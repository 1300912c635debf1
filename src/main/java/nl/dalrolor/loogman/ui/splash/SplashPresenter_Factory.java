/*
 * Creates SplashPresenter objects from six providers: an EventBus, the terms and user
 * repositories, preferences, an error handler and a Context. Each get() reads every provider once
 * and passes the values, in constructor order, to newInstance, which calls the SplashPresenter
 * constructor. The scope metadata marks the binding as activity-retained scoped, but this class
 * does no caching itself; any sharing of one presenter across calls has to come from the component
 * that wraps this factory.
 */
package nl.dalrolor.loogman.ui.splash;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.repo.terms.TermsRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<TermsRepo> mTermsRepoProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<Context> mContextProvider;

  public SplashPresenter_Factory(Provider<EventBus> mEventBusProvider,
      Provider<TermsRepo> mTermsRepoProvider, Provider<UserRepo> mUserRepoProvider,
      Provider<AppPreferences> mPrefsProvider, Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<Context> mContextProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mTermsRepoProvider = mTermsRepoProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SplashPresenter get() {
    // A fresh presenter is built on every call; because the six parameter types are all distinct,
    // reordering the arguments would fail to compile.
    return newInstance(mEventBusProvider.get(), mTermsRepoProvider.get(), mUserRepoProvider.get(), mPrefsProvider.get(), mErrorHandlerProvider.get(), mContextProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<EventBus> mEventBusProvider,
      Provider<TermsRepo> mTermsRepoProvider, Provider<UserRepo> mUserRepoProvider,
      Provider<AppPreferences> mPrefsProvider, Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<Context> mContextProvider) {
    // Stores the providers only; none of them is read until get() is called.
    return new SplashPresenter_Factory(mEventBusProvider, mTermsRepoProvider, mUserRepoProvider, mPrefsProvider, mErrorHandlerProvider, mContextProvider);
  }

  public static SplashPresenter newInstance(EventBus mEventBus, TermsRepo mTermsRepo,
      UserRepo mUserRepo, AppPreferences mPrefs, ErrorHandler mErrorHandler, Context mContext) {
    // Static, so a presenter can be built from ready values, bypassing both the providers and any
    // scoping.
    return new SplashPresenter(mEventBus, mTermsRepo, mUserRepo, mPrefs, mErrorHandler, mContext);
  }
}
