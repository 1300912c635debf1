/*
 * Dagger factory for TermsRepo that holds providers for ApiService, AppPreferences, Gson and
 * EventBus. On each get it resolves all four and passes them to the TermsRepo constructor in that
 * order. create builds the factory from the providers, and newInstance builds a repo from
 * dependencies already at hand.
 */
package nl.dalrolor.loogman.data.repo.termsRepo;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ApiService;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsRepo_Factory implements Factory<TermsRepo> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> eventBusProvider;

  public TermsRepo_Factory(Provider<ApiService> mApiServiceProvider,
      Provider<AppPreferences> mPrefsProvider, Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.gsonProvider = gsonProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TermsRepo get() {
    // Providers are resolved in argument order on every call and no instance is kept, so each get
    // yields a new TermsRepo.
    return newInstance(mApiServiceProvider.get(), mPrefsProvider.get(), gsonProvider.get(), eventBusProvider.get());
  }

  public static TermsRepo_Factory create(Provider<ApiService> mApiServiceProvider,
      Provider<AppPreferences> mPrefsProvider, Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider) {
    return new TermsRepo_Factory(mApiServiceProvider, mPrefsProvider, gsonProvider, eventBusProvider);
  }

  // The argument order must match the TermsRepo constructor, since get relies on this method to
  // build every instance.
  public static TermsRepo newInstance(ApiService mApiService, AppPreferences mPrefs, Gson gson,
      EventBus eventBus) {
    return new TermsRepo(mApiService, mPrefs, gson, eventBus);
  }
}
