/*
 * Fills a BirthDateFragment's injected fields from two providers. The font manager goes through
 * the base toolbar fragment's injector, and the presenter is assigned through this class's own
 * static method.
 */
package nl.dalrolor.loogman.ui.profile.birthDate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.ui.FontManager;
import nl.dalrolor.loogman.ui.base.BaseToolBarFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class BirthDateFragment_MembersInjector implements MembersInjector<BirthDateFragment> {
  /**
   * Each provider is queried once per injectMembers call, so whether fragments share an instance
   * depends on the binding behind the provider.
   */
  private final Provider<FontManager> mFontManagerProvider;

  private final Provider<BirthDatePresenter> presenterProvider;

  public BirthDateFragment_MembersInjector(Provider<FontManager> mFontManagerProvider,
      Provider<BirthDatePresenter> presenterProvider) {
    this.mFontManagerProvider = mFontManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BirthDateFragment> create(
      Provider<FontManager> mFontManagerProvider,
      Provider<BirthDatePresenter> presenterProvider) {
    return new BirthDateFragment_MembersInjector(mFontManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BirthDateFragment instance) {
    // The base-class field is set first, then the fragment's own presenter field.
    BaseToolBarFragment_MembersInjector.injectMFontManager(instance, mFontManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.profile.birthDate.BirthDateFragment.presenter")
  public static void injectPresenter(BirthDateFragment instance, BirthDatePresenter presenter) {
    instance.presenter = presenter;
  }
}
