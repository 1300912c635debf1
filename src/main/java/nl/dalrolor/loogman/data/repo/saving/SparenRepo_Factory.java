/*
 * Dagger factory that builds a SparenRepo from an ApiService and an EventBus taken from its two
 * providers; create wraps the providers, and newInstance calls the constructor directly.
 */
package nl.dalrolor.loogman.data.repo.saving;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.remote.ApiService;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SparenRepo_Factory implements Factory<SparenRepo> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<EventBus> eventBusProvider;

  public SparenRepo_Factory(Provider<ApiService> serviceProvider,
      Provider<EventBus> eventBusProvider) {
    this.serviceProvider = serviceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SparenRepo get() {
    // The providers are asked again on every get and nothing is cached here, so each call yields a
    // new SparenRepo; whether its dependencies are shared depends on how those providers are
    // scoped.
    return newInstance(serviceProvider.get(), eventBusProvider.get());
  }

  public static SparenRepo_Factory create(Provider<ApiService> serviceProvider,
      Provider<EventBus> eventBusProvider) {
    return new SparenRepo_Factory(serviceProvider, eventBusProvider);
  }

  public static SparenRepo newInstance(ApiService mApiService, EventBus mBus) {
    return new SparenRepo(mApiService, mBus);
  }
}
