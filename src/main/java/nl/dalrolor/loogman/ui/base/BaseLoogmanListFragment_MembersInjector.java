/*
 * Fills BaseLoogmanListFragment's three @Inject fields: the EventBus, AppPreferences and
 * FontManager. create wraps one provider per field. injectMembers takes one value from each
 * provider per injection and hands it to a static setter, which writes the field directly. Writing
 * directly means none of these fields can be private in the fragment. Whether get returns a shared
 * instance or a new one depends on how each type is bound.
 */
package nl.dalrolor.loogman.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.ui.FontManager;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseLoogmanListFragment_MembersInjector implements MembersInjector<BaseLoogmanListFragment> {
  // Providers are stored, not values, so each injectMembers call resolves its dependencies at that
  // moment.
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  private final Provider<FontManager> mFontManagerProvider;

  public BaseLoogmanListFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<AppPreferences> mPrefsProvider, Provider<FontManager> mFontManagerProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mFontManagerProvider = mFontManagerProvider;
  }

  public static MembersInjector<BaseLoogmanListFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<AppPreferences> mPrefsProvider,
      Provider<FontManager> mFontManagerProvider) {
    return new BaseLoogmanListFragment_MembersInjector(mEventBusProvider, mPrefsProvider, mFontManagerProvider);
  }

  // Assigns in a fixed order (EventBus, preferences, font manager) with no null checks.
  @Override
  public void injectMembers(BaseLoogmanListFragment instance) {
    injectMEventBus(instance, mEventBusProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMFontManager(instance, mFontManagerProvider.get());
  }

  // The annotation records the fully qualified field this setter writes.
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.BaseLoogmanListFragment.mEventBus")
  public static void injectMEventBus(BaseLoogmanListFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.BaseLoogmanListFragment.mPrefs")
  public static void injectMPrefs(BaseLoogmanListFragment instance, AppPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.BaseLoogmanListFragment.mFontManager")
  public static void injectMFontManager(BaseLoogmanListFragment instance,
      FontManager mFontManager) {
    instance.mFontManager = mFontManager;
  }
}
