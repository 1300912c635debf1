/*
 * Fills in a RegisterPresenter's four dependencies by Dagger members injection. The constructor
 * and create only store the providers, and nothing is resolved until injectMembers. All four
 * writes are delegated to the static setters of BaseFacebookPresenter_MembersInjector. So this
 * class sets no fields of its own on the presenter, and it makes the same four calls as
 * LoginPresenter_MembersInjector.
 */
package nl.dalrolor.loogman.ui.signup.register;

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
public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<ApiService> mServiceProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public RegisterPresenter_MembersInjector(Provider<ApiService> mServiceProvider,
      Provider<AppPreferences> mPrefsProvider, Provider<Context> mContextProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mContextProvider = mContextProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<RegisterPresenter> create(Provider<ApiService> mServiceProvider,
      Provider<AppPreferences> mPrefsProvider, Provider<Context> mContextProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new RegisterPresenter_MembersInjector(mServiceProvider, mPrefsProvider, mContextProvider, mUserRepoProvider);
  }

  // Each get happens once per call, in the order service, prefs, context, user repository. Each
  // result is written before the next provider is asked, so an exception from a later provider
  // leaves the earlier fields already set.
  @Override
  public void injectMembers(RegisterPresenter instance) {
    BaseFacebookPresenter_MembersInjector.injectMService(instance, mServiceProvider.get());
    BaseFacebookPresenter_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    BaseFacebookPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFacebookPresenter_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
  }
}
