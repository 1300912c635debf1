/*
 * Fills the injected fields of a PhoneFragment from two providers held since construction.
 * injectMembers sets the base toolbar fragment's font manager through that class's injector, then
 * sets the fragment's phone edit presenter. Values are requested from the providers at injection
 * time, so their scoping decides whether instances are shared.
 */
package nl.dalrolor.loogman.ui.main.contact.phone;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.ui.FontManager;
import nl.dalrolor.loogman.ui.base.BaseToolBarFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneFragment_MembersInjector implements MembersInjector<PhoneFragment> {
  private final Provider<FontManager> mFontManagerProvider;

  private final Provider<PhoneEditPresenter> mPhoneEditPresenterProvider;

  public PhoneFragment_MembersInjector(Provider<FontManager> mFontManagerProvider,
      Provider<PhoneEditPresenter> mPhoneEditPresenterProvider) {
    this.mFontManagerProvider = mFontManagerProvider;
    this.mPhoneEditPresenterProvider = mPhoneEditPresenterProvider;
  }

  public static MembersInjector<PhoneFragment> create(Provider<FontManager> mFontManagerProvider,
      Provider<PhoneEditPresenter> mPhoneEditPresenterProvider) {
    return new PhoneFragment_MembersInjector(mFontManagerProvider, mPhoneEditPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneFragment instance) {
    // The font manager lives on the base toolbar fragment, so its own injector sets it.
    BaseToolBarFragment_MembersInjector.injectMFontManager(instance, mFontManagerProvider.get());
    injectMPhoneEditPresenter(instance, mPhoneEditPresenterProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.contact.phone.PhoneFragment.mPhoneEditPresenter")
  public static void injectMPhoneEditPresenter(PhoneFragment instance,
      PhoneEditPresenter mPhoneEditPresenter) {
    // Direct field write, so mPhoneEditPresenter cannot be private and this injector must share
    // the fragment's package.
    instance.mPhoneEditPresenter = mPhoneEditPresenter;
  }
}
