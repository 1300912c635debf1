/*
 * Fills the injected fields of a RegisterFragment: injectMembers first sets the font manager
 * through the BaseToolBarFragment injector, because that field belongs to the base fragment, then
 * sets the fragment's own presenter field. Both values are taken from their providers at the
 * moment of injection.
 */
package nl.dalrolor.loogman.ui.signup.register;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.ui.FontManager;
import nl.dalrolor.loogman.ui.base.BaseToolBarFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<FontManager> mFontManagerProvider;

  private final Provider<RegisterPresenter> mRegisterPresenterProvider;

  public RegisterFragment_MembersInjector(Provider<FontManager> mFontManagerProvider,
      Provider<RegisterPresenter> mRegisterPresenterProvider) {
    this.mFontManagerProvider = mFontManagerProvider;
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<FontManager> mFontManagerProvider,
      Provider<RegisterPresenter> mRegisterPresenterProvider) {
    return new RegisterFragment_MembersInjector(mFontManagerProvider, mRegisterPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    BaseToolBarFragment_MembersInjector.injectMFontManager(instance, mFontManagerProvider.get());
    // If the presenter provider throws here, the font manager is already set but
    // mRegisterPresenter keeps whatever value it had before.
    injectMRegisterPresenter(instance, mRegisterPresenterProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.signup.register.RegisterFragment.mRegisterPresenter")
  public static void injectMRegisterPresenter(RegisterFragment instance,
      RegisterPresenter mRegisterPresenter) {
    // The field is assigned directly from this class, so mRegisterPresenter must stay non-private
    // and visible within its package or this line will not compile.
    instance.mRegisterPresenter = mRegisterPresenter;
  }
}
