/*
 * Fills two injected fields of a LoginFragment. The FontManager field inherited from
 * BaseToolBarFragment is set through that class's injector helper, and the fragment's own
 * mLoginPresenter field is set through the static helper below. Both providers are resolved on
 * every injectMembers call.
 */
package nl.dalrolor.loogman.ui.signup.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.ui.FontManager;
import nl.dalrolor.loogman.ui.base.BaseToolBarFragment_MembersInjector;

@QualifierMetadata({

})
@DaggerGenerated
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<FontManager> mFontManagerProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public LoginFragment_MembersInjector(Provider<FontManager> mFontManagerProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    this.mFontManagerProvider = mFontManagerProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<FontManager> mFontManagerProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new LoginFragment_MembersInjector(mFontManagerProvider, mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The inherited font manager goes through the base-class helper first, in the same way
    // LicenceFragment's injector does it.
    BaseToolBarFragment_MembersInjector.injectMFontManager(instance, mFontManagerProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.signup.login.LoginFragment.mLoginPresenter")
  public static void injectMLoginPresenter(LoginFragment instance,
      LoginPresenter mLoginPresenter) {
    // This assigns the field directly, so mLoginPresenter must stay non-private and visible to
    // this package.
    instance.mLoginPresenter = mLoginPresenter;
  }
}
