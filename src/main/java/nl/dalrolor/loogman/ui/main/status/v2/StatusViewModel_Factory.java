/*
 * Builds StatusViewModel instances for Dagger from three providers: app preferences, the user
 * repository and an EventBus. The constructor and create() only store the providers. Each get()
 * asks every provider for a value and passes the values to newInstance in constructor order. The
 * empty QualifierMetadata records that none of the three dependencies is qualified.
 */
package nl.dalrolor.loogman.ui.main.status.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusViewModel_Factory implements Factory<StatusViewModel> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<EventBus> eventBusProvider;

  public StatusViewModel_Factory(Provider<AppPreferences> prefsProvider,
      Provider<UserRepo> userRepoProvider, Provider<EventBus> eventBusProvider) {
    this.prefsProvider = prefsProvider;
    this.userRepoProvider = userRepoProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public StatusViewModel get() {
    // Providers are queried on every call, so scoping of each binding decides whether the instance
    // is shared or fresh.
    return newInstance(prefsProvider.get(), userRepoProvider.get(), eventBusProvider.get());
  }

  public static StatusViewModel_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<UserRepo> userRepoProvider, Provider<EventBus> eventBusProvider) {
    return new StatusViewModel_Factory(prefsProvider, userRepoProvider, eventBusProvider);
  }

  /**
   * Static entry that takes the dependencies directly, keeping the single constructor call shared
   * by get() and by any caller without providers.
   */
  public static StatusViewModel newInstance(AppPreferences prefs, UserRepo userRepo,
      EventBus eventBus) {
    return new StatusViewModel(prefs, userRepo, eventBus);
  }
}
