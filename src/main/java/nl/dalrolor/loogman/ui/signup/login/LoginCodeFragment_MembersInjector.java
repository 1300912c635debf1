/*
 * Injects the single fontManager field of a LoginCodeFragment. injectMembers takes a value from
 * the provider on each call and assigns it through the static helper. No base-class injector is
 * called, unlike the toolbar fragment injectors.
 */
package nl.dalrolor.loogman.ui.signup.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.ui.FontManager;

@QualifierMetadata({

})
@DaggerGenerated
public final class LoginCodeFragment_MembersInjector implements MembersInjector<LoginCodeFragment> {
  private final Provider<FontManager> fontManagerProvider;

  public LoginCodeFragment_MembersInjector(Provider<FontManager> fontManagerProvider) {
    this.fontManagerProvider = fontManagerProvider;
  }

  public static MembersInjector<LoginCodeFragment> create(Provider<FontManager> fontManagerProvider) {
    return new LoginCodeFragment_MembersInjector(fontManagerProvider);
  }

  @Override
  public void injectMembers(LoginCodeFragment instance) {
    injectFontManager(instance, fontManagerProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.signup.login.LoginCodeFragment.fontManager")
  public static void injectFontManager(LoginCodeFragment instance, FontManager fontManager) {
    // This is a direct field write, so fontManager must remain non-private and visible to this
    // package.
    instance.fontManager = fontManager;
  }
}
