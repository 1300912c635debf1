/*
 * Fills the prefs and fontManager fields of an OnBoardingFragment as a Dagger MembersInjector.
 * injectMembers pulls one AppPreferences and one FontManager from its providers and assigns them
 * through the two static inject methods. Those static methods write the fields directly and can be
 * called on their own with ready instances.
 */
package nl.dalrolor.loogman.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.ui.FontManager;

@DaggerGenerated
public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<FontManager> fontManagerProvider;

  public OnBoardingFragment_MembersInjector(Provider<AppPreferences> prefsProvider,
      Provider<FontManager> fontManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.fontManagerProvider = fontManagerProvider;
  }

  public static MembersInjector<OnBoardingFragment> create(Provider<AppPreferences> prefsProvider,
      Provider<FontManager> fontManagerProvider) {
    return new OnBoardingFragment_MembersInjector(prefsProvider, fontManagerProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    // Preferences are injected before the font manager; each value comes from a fresh provider
    // call.
    injectPrefs(instance, prefsProvider.get());
    injectFontManager(instance, fontManagerProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.onboarding.OnBoardingFragment.prefs")
  public static void injectPrefs(OnBoardingFragment instance, AppPreferences prefs) {
    // Plain field assignment with no null check, so the fragment sees exactly what the provider
    // returned.
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.onboarding.OnBoardingFragment.fontManager")
  public static void injectFontManager(OnBoardingFragment instance, FontManager fontManager) {
    instance.fontManager = fontManager;
  }
}
