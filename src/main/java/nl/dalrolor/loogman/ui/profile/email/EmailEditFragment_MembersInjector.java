/*
 * Injects an EmailEditFragment. The font manager is set through the base toolbar fragment's
 * injector, and the email presenter is written into the fragment's own field. Both values are
 * taken from their providers at injection time.
 */
package nl.dalrolor.loogman.ui.profile.email;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.ui.FontManager;
import nl.dalrolor.loogman.ui.base.BaseToolBarFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class EmailEditFragment_MembersInjector implements MembersInjector<EmailEditFragment> {
  private final Provider<FontManager> mFontManagerProvider;

  private final Provider<EmailEditPresenter> mEmailEditPresenterProvider;

  public EmailEditFragment_MembersInjector(Provider<FontManager> mFontManagerProvider,
      Provider<EmailEditPresenter> mEmailEditPresenterProvider) {
    this.mFontManagerProvider = mFontManagerProvider;
    this.mEmailEditPresenterProvider = mEmailEditPresenterProvider;
  }

  public static MembersInjector<EmailEditFragment> create(
      Provider<FontManager> mFontManagerProvider,
      Provider<EmailEditPresenter> mEmailEditPresenterProvider) {
    return new EmailEditFragment_MembersInjector(mFontManagerProvider, mEmailEditPresenterProvider);
  }

  @Override
  public void injectMembers(EmailEditFragment instance) {
    // The base-class field is set before the subclass field. Whether fragments share one
    // presenter, and with it that presenter's isForm flag, depends on what the provider returns on
    // each get.
    BaseToolBarFragment_MembersInjector.injectMFontManager(instance, mFontManagerProvider.get());
    injectMEmailEditPresenter(instance, mEmailEditPresenterProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.profile.email.EmailEditFragment.mEmailEditPresenter")
  public static void injectMEmailEditPresenter(EmailEditFragment instance,
      EmailEditPresenter mEmailEditPresenter) {
    instance.mEmailEditPresenter = mEmailEditPresenter;
  }
}
