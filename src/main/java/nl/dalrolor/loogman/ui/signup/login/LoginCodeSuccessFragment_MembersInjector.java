/*
 * Injects the single prefs field of a LoginCodeSuccessFragment with an AppPreferences value.
 * injectMembers draws that value from the provider on each call and assigns it through the static
 * injectPrefs helper. No inherited fields are set here.
 */
package nl.dalrolor.loogman.ui.signup.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;

@QualifierMetadata({

})
@DaggerGenerated
public final class LoginCodeSuccessFragment_MembersInjector implements MembersInjector<LoginCodeSuccessFragment> {
  private final Provider<AppPreferences> prefsProvider;

  public LoginCodeSuccessFragment_MembersInjector(Provider<AppPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<LoginCodeSuccessFragment> create(
      Provider<AppPreferences> prefsProvider) {
    return new LoginCodeSuccessFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(LoginCodeSuccessFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.signup.login.LoginCodeSuccessFragment.prefs")
  public static void injectPrefs(LoginCodeSuccessFragment instance, AppPreferences prefs) {
    // This is a direct field write, so prefs must remain non-private and visible to this package.
    instance.prefs = prefs;
  }
}
