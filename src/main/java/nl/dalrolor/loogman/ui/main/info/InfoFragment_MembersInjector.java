/*
 * Fills the injected fields of an InfoFragment from three providers kept since construction.
 * injectMembers sets the base toolbar fragment's font manager first, then the fragment's
 * preferences and terms repository, asking each provider for a value at injection time. The static
 * setters let other injectors set single fields, and they need the target fields to be visible
 * within this package.
 */
package nl.dalrolor.loogman.ui.main.info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.repo.terms.TermsRepo;
import nl.dalrolor.loogman.ui.FontManager;
import nl.dalrolor.loogman.ui.base.BaseToolBarFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<FontManager> mFontManagerProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<TermsRepo> termsRepoProvider;

  public InfoFragment_MembersInjector(Provider<FontManager> mFontManagerProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<TermsRepo> termsRepoProvider) {
    this.mFontManagerProvider = mFontManagerProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.termsRepoProvider = termsRepoProvider;
  }

  public static MembersInjector<InfoFragment> create(Provider<FontManager> mFontManagerProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<TermsRepo> termsRepoProvider) {
    return new InfoFragment_MembersInjector(mFontManagerProvider, mAppPreferencesProvider, termsRepoProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    // The font manager field is inherited from the base toolbar fragment, so that class's injector
    // sets it.
    BaseToolBarFragment_MembersInjector.injectMFontManager(instance, mFontManagerProvider.get());
    injectMAppPreferences(instance, mAppPreferencesProvider.get());
    injectTermsRepo(instance, termsRepoProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.info.InfoFragment.mAppPreferences")
  public static void injectMAppPreferences(InfoFragment instance, AppPreferences mAppPreferences) {
    // Plain field write; mAppPreferences must be visible within the package.
    instance.mAppPreferences = mAppPreferences;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.info.InfoFragment.termsRepo")
  public static void injectTermsRepo(InfoFragment instance, TermsRepo termsRepo) {
    // Same direct write for the terms repository field.
    instance.termsRepo = termsRepo;
  }
}
