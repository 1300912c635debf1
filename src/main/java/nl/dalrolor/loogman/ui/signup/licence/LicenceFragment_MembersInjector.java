/*
 * Fills two injected fields of a LicenceFragment from providers: the FontManager field inherited
 * from BaseToolBarFragment and the fragment's own mLicencePresenter. injectMembers sets the
 * inherited field first through the base class's injector helper, then sets the presenter through
 * the static helper below. Both providers are resolved on every call, so each injected fragment
 * gets whatever instances the providers hand out at that moment.
 */
package nl.dalrolor.loogman.ui.signup.licence;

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
public final class LicenceFragment_MembersInjector implements MembersInjector<LicenceFragment> {
  private final Provider<FontManager> mFontManagerProvider;

  private final Provider<LicencePresenter> mLicencePresenterProvider;

  public LicenceFragment_MembersInjector(Provider<FontManager> mFontManagerProvider,
      Provider<LicencePresenter> mLicencePresenterProvider) {
    this.mFontManagerProvider = mFontManagerProvider;
    this.mLicencePresenterProvider = mLicencePresenterProvider;
  }

  public static MembersInjector<LicenceFragment> create(
      Provider<FontManager> mFontManagerProvider,
      Provider<LicencePresenter> mLicencePresenterProvider) {
    return new LicenceFragment_MembersInjector(mFontManagerProvider, mLicencePresenterProvider);
  }

  @Override
  public void injectMembers(LicenceFragment instance) {
    // The inherited field is set through BaseToolBarFragment_MembersInjector, so the base class's
    // injection logic stays in one place and is not copied here.
    BaseToolBarFragment_MembersInjector.injectMFontManager(instance, mFontManagerProvider.get());
    injectMLicencePresenter(instance, mLicencePresenterProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.signup.licence.LicenceFragment.mLicencePresenter")
  public static void injectMLicencePresenter(LicenceFragment instance,
      LicencePresenter mLicencePresenter) {
    // This assigns the field directly, so mLicencePresenter must stay non-private and reachable
    // from this package or this class will not compile.
    instance.mLicencePresenter = mLicencePresenter;
  }
}
