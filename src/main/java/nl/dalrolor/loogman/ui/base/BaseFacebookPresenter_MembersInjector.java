/*
 * Fills the four package-private dependency fields of a BaseFacebookPresenter: injectMembers pulls
 * one value from each provider and hands it to a static setter. The presenter factory also calls
 * those setters directly after construction, so they must keep assigning the same fields. Because
 * the setters write the fields directly from this package, the fields cannot be made private
 * without breaking this class.
 */
package nl.dalrolor.loogman.ui.base;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ApiService;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

@DaggerGenerated
public final class BaseFacebookPresenter_MembersInjector<T extends MvpView>
    implements MembersInjector<BaseFacebookPresenter<T>> {
  private final Provider<ApiService> mServiceProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public BaseFacebookPresenter_MembersInjector(
      Provider<ApiService> mServiceProvider,
      Provider<AppPreferences> mPrefsProvider,
      Provider<Context> mContextProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mContextProvider = mContextProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  @Override
  public void injectMembers(BaseFacebookPresenter<T> instance) {
    // The order matches the field declarations. Each provider is queried once per call, and any
    // value already in a field, including one set by the constructor, is replaced.
    injectMService(instance, mServiceProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  /**
   * Returns the interface type, so callers hold a MembersInjector rather than this concrete class.
   */
  public static <T extends MvpView> MembersInjector<BaseFacebookPresenter<T>> create(
      Provider<ApiService> mServiceProvider,
      Provider<AppPreferences> mPrefsProvider,
      Provider<Context> mContextProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new BaseFacebookPresenter_MembersInjector<T>(
        mServiceProvider, mPrefsProvider, mContextProvider, mUserRepoProvider);
  }

  /**
   * The annotation records the fully qualified field that this setter assigns.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.BaseFacebookPresenter.mService")
  public static <T extends MvpView> void injectMService(
      BaseFacebookPresenter<T> instance, ApiService mService) {
    instance.mService = mService;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.BaseFacebookPresenter.mPrefs")
  public static <T extends MvpView> void injectMPrefs(
      BaseFacebookPresenter<T> instance, AppPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.BaseFacebookPresenter.mContext")
  public static <T extends MvpView> void injectMContext(
      BaseFacebookPresenter<T> instance, Context mContext) {
    instance.mContext = mContext;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.BaseFacebookPresenter.mUserRepo")
  public static <T extends MvpView> void injectMUserRepo(
      BaseFacebookPresenter<T> instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
