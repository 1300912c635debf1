/*
 * Sets the three @Inject fields of BaseAdressFragment from providers. injectMembers takes one
 * value from each provider and passes it to a static setter for that field. Each setter writes
 * directly to a protected field, which works because this class is in the fragment's package.
 * create is the static way to build this injector.
 */
package nl.dalrolor.loogman.ui.profile.adress;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.ui.FontManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseAdressFragment_MembersInjector implements MembersInjector<BaseAdressFragment> {
  private final Provider<AppPreferences> mPrefsProvider;

  private final Provider<FontManager> mFontManagerProvider;

  private final Provider<AddressPresenter> presenterProvider;

  // The argument order is prefs, font manager, presenter, which differs from the order the fields
  // are declared in the fragment.
  public BaseAdressFragment_MembersInjector(Provider<AppPreferences> mPrefsProvider,
      Provider<FontManager> mFontManagerProvider, Provider<AddressPresenter> presenterProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mFontManagerProvider = mFontManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseAdressFragment> create(Provider<AppPreferences> mPrefsProvider,
      Provider<FontManager> mFontManagerProvider, Provider<AddressPresenter> presenterProvider) {
    return new BaseAdressFragment_MembersInjector(mPrefsProvider, mFontManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseAdressFragment instance) {
    // Fields are set in the order preferences, font manager, presenter. Each get may or may not
    // create a new instance, depending on how that provider is bound.
    injectMPrefs(instance, mPrefsProvider.get());
    injectMFontManager(instance, mFontManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The string gives the full name of the field this setter writes and must match it.
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.profile.adress.BaseAdressFragment.mPrefs")
  public static void injectMPrefs(BaseAdressFragment instance, AppPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.profile.adress.BaseAdressFragment.mFontManager")
  public static void injectMFontManager(BaseAdressFragment instance, FontManager mFontManager) {
    instance.mFontManager = mFontManager;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.profile.adress.BaseAdressFragment.presenter")
  public static void injectPresenter(BaseAdressFragment instance, AddressPresenter presenter) {
    instance.presenter = presenter;
  }
}
