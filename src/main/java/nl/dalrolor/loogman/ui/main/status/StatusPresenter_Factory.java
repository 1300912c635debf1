/*
 * Builds StatusPresenter instances for Dagger from providers of UserRepo, AppPreferences and
 * EventBus. get() pulls one of each, in that order, and passes them to the static newInstance,
 * which calls the constructor. create only stores the providers.
 */
package nl.dalrolor.loogman.ui.main.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class StatusPresenter_Factory implements Factory<StatusPresenter> {
  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  private final Provider<EventBus> eventBusProvider;

  public StatusPresenter_Factory(Provider<UserRepo> mUserRepoProvider,
      Provider<AppPreferences> mPrefsProvider, Provider<EventBus> eventBusProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public StatusPresenter get() {
    // Providers are asked again on each get(), so the factory itself caches nothing.
    return newInstance(mUserRepoProvider.get(), mPrefsProvider.get(), eventBusProvider.get());
  }

  public static StatusPresenter_Factory create(Provider<UserRepo> mUserRepoProvider,
      Provider<AppPreferences> mPrefsProvider, Provider<EventBus> eventBusProvider) {
    return new StatusPresenter_Factory(mUserRepoProvider, mPrefsProvider, eventBusProvider);
  }

  /**
   * Argument order matches the StatusPresenter constructor: user repository, preferences, then
   * event bus.
   */
  public static StatusPresenter newInstance(UserRepo mUserRepo, AppPreferences mPrefs,
      EventBus eventBus) {
    return new StatusPresenter(mUserRepo, mPrefs, eventBus);
  }
}
