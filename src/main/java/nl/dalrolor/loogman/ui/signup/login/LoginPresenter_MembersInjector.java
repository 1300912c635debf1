/*
 * Injects the four dependencies of a LoginPresenter through Dagger members injection. It holds one
 * Provider per dependency from construction or create until injectMembers runs. This class has no
 * setters of its own: every assignment goes through the static setters of
 * BaseFacebookPresenter_MembersInjector. So the four fields it fills are the ones that class
 * writes, and a LoginPresenter must be accepted by those setters' parameter type.
 */
package nl.dalrolor.loogman.ui.signup.login;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ApiService;
import nl.dalrolor.loogman.data.repo.user.UserRepo;
import nl.dalrolor.loogman.ui.base.BaseFacebookPresenter_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<ApiService> mServiceProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public LoginPresenter_MembersInjector(Provider<ApiService> mServiceProvider,
      Provider<AppPreferences> mPrefsProvider, Provider<Context> mContextProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mContextProvider = mContextProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<ApiService> mServiceProvider,
      Provider<AppPreferences> mPrefsProvider, Provider<Context> mContextProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new LoginPresenter_MembersInjector(mServiceProvider, mPrefsProvider, mContextProvider, mUserRepoProvider);
  }

  // Values are fetched and written in the order mService, mPrefs, mContext, mUserRepo. A null
  // provider fails here with NullPointerException, and repeated calls overwrite the fields with
  // fresh get results.
  @Override
  public void injectMembers(LoginPresenter instance) {
    BaseFacebookPresenter_MembersInjector.injectMService(instance, mServiceProvider.get());
    BaseFacebookPresenter_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    BaseFacebookPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFacebookPresenter_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
  }
}
