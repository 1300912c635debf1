/*
 * Fills the injected fields of a ContactFragment using two providers held from construction.
 * injectMembers asks each provider for a value at the moment of injection, so whatever scoping the
 * providers carry decides whether the fragment gets a shared or a fresh instance. The static
 * helpers let other injectors set the same fields without building this class.
 */
package nl.dalrolor.loogman.ui.main.contact;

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
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<FontManager> mFontManagerProvider;

  private final Provider<ContactPresenter> presenterProvider;

  public ContactFragment_MembersInjector(Provider<FontManager> mFontManagerProvider,
      Provider<ContactPresenter> presenterProvider) {
    this.mFontManagerProvider = mFontManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactFragment> create(Provider<FontManager> mFontManagerProvider,
      Provider<ContactPresenter> presenterProvider) {
    return new ContactFragment_MembersInjector(mFontManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // The font manager field belongs to the base toolbar fragment, so it is set through that
    // class's injector before the fragment's own presenter field.
    BaseToolBarFragment_MembersInjector.injectMFontManager(instance, mFontManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.contact.ContactFragment.presenter")
  public static void injectPresenter(ContactFragment instance, ContactPresenter presenter) {
    // Plain field write, so the presenter field cannot be private and this class must stay in the
    // fragment's package.
    instance.presenter = presenter;
  }
}
