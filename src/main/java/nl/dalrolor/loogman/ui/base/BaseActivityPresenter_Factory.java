/*
 * Builds a BaseActivityPresenter on each get() from the EventBus and AppPreferences providers. No
 * scope is declared, so every request yields a fresh presenter that registers on the bus on its
 * own.
 */
package nl.dalrolor.loogman.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivityPresenter_Factory implements Factory<BaseActivityPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public BaseActivityPresenter_Factory(Provider<EventBus> mEventBusProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BaseActivityPresenter get() {
    // Both providers are read at call time, the bus first and then the preferences; newInstance
    // takes the same two values for direct construction.
    return newInstance(mEventBusProvider.get(), preferencesProvider.get());
  }

  public static BaseActivityPresenter_Factory create(Provider<EventBus> mEventBusProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new BaseActivityPresenter_Factory(mEventBusProvider, preferencesProvider);
  }

  public static BaseActivityPresenter newInstance(EventBus mEventBus, AppPreferences preferences) {
    return new BaseActivityPresenter(mEventBus, preferences);
  }
}
