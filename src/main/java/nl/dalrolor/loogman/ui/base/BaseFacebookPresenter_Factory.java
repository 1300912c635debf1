/*
 * Builds BaseFacebookPresenter instances. get() calls the constructor with an ApiService, then
 * fills the four injected fields in declaration order through the members injector's static
 * setters. create() only stores the providers, so nothing is resolved until get(). Each get()
 * yields a new presenter, since this class does no caching.
 */
package nl.dalrolor.loogman.ui.base;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ApiService;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

@DaggerGenerated
public final class BaseFacebookPresenter_Factory<T extends MvpView>
    implements Factory<BaseFacebookPresenter<T>> {
  /**
   * Feeds the constructor argument. It is kept apart from mServiceProvider because constructor and
   * field dependencies are resolved independently, even for the same type.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> mServiceProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public BaseFacebookPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> mServiceProvider,
      Provider<AppPreferences> mPrefsProvider,
      Provider<Context> mContextProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mServiceProvider = mServiceProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mContextProvider = mContextProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  @Override
  public BaseFacebookPresenter<T> get() {
    // The next line overwrites the constructor's ApiService with the field injection, so the final
    // mService comes from mServiceProvider.
    BaseFacebookPresenter<T> instance = newInstance(apiServiceProvider.get());
    BaseFacebookPresenter_MembersInjector.injectMService(instance, mServiceProvider.get());
    BaseFacebookPresenter_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    BaseFacebookPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFacebookPresenter_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
    return instance;
  }

  public static <T extends MvpView> BaseFacebookPresenter_Factory<T> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> mServiceProvider,
      Provider<AppPreferences> mPrefsProvider,
      Provider<Context> mContextProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new BaseFacebookPresenter_Factory<T>(
        apiServiceProvider,
        mServiceProvider,
        mPrefsProvider,
        mContextProvider,
        mUserRepoProvider);
  }

  /**
   * Constructs without any field injection, so the caller must fill mPrefs, mContext and mUserRepo
   * before they are read.
   */
  public static <T extends MvpView> BaseFacebookPresenter<T> newInstance(ApiService apiService) {
    return new BaseFacebookPresenter<T>(apiService);
  }
}
