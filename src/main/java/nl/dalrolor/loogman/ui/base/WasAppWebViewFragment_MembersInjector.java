/*
 * Fills a WasAppWebViewFragment's injected fields from four providers. It first sets the field
 * inherited from BaseToolBarFragment, through that class's injector, and then sets its own
 * preferences, font manager and header provider. The static inject methods each write one field
 * and can be called without an injector instance.
 */
package nl.dalrolor.loogman.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.headers.XheaderProvider;
import nl.dalrolor.loogman.ui.FontManager;

@DaggerGenerated
@QualifierMetadata
public final class WasAppWebViewFragment_MembersInjector implements MembersInjector<WasAppWebViewFragment> {
  /**
   * Supplies the inherited mFontManager field and is kept apart from fontManagerProvider, although
   * both yield a FontManager; the two may or may not be the same provider.
   */
  private final Provider<FontManager> mFontManagerProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<FontManager> fontManagerProvider;

  private final Provider<XheaderProvider> headersProvider;

  public WasAppWebViewFragment_MembersInjector(Provider<FontManager> mFontManagerProvider,
      Provider<AppPreferences> prefsProvider, Provider<FontManager> fontManagerProvider,
      Provider<XheaderProvider> headersProvider) {
    this.mFontManagerProvider = mFontManagerProvider;
    this.prefsProvider = prefsProvider;
    this.fontManagerProvider = fontManagerProvider;
    this.headersProvider = headersProvider;
  }

  public static MembersInjector<WasAppWebViewFragment> create(
      Provider<FontManager> mFontManagerProvider, Provider<AppPreferences> prefsProvider,
      Provider<FontManager> fontManagerProvider, Provider<XheaderProvider> headersProvider) {
    return new WasAppWebViewFragment_MembersInjector(mFontManagerProvider, prefsProvider, fontManagerProvider, headersProvider
        );
  }

  @Override
  public void injectMembers(WasAppWebViewFragment instance) {
    BaseToolBarFragment_MembersInjector.injectMFontManager(instance, mFontManagerProvider.get());
    // Each get() runs once per injection, so whether the fragment shares an instance with others
    // depends on the binding's scope, not on this class.
    injectPrefs(instance, prefsProvider.get());
    injectFontManager(instance, fontManagerProvider.get());
    injectHeadersProvider(instance, headersProvider.get());
  }

  /**
   * The annotation names the field that is written, which lets tooling match this setter to
   * WasAppWebViewFragment.prefs; the direct assignment needs that field to be non-private.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.WasAppWebViewFragment.prefs")
  public static void injectPrefs(WasAppWebViewFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.WasAppWebViewFragment.fontManager")
  public static void injectFontManager(WasAppWebViewFragment instance, FontManager fontManager) {
    instance.fontManager = fontManager;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.WasAppWebViewFragment.headersProvider")
  public static void injectHeadersProvider(WasAppWebViewFragment instance,
      XheaderProvider headersProvider) {
    instance.headersProvider = headersProvider;
  }
}
