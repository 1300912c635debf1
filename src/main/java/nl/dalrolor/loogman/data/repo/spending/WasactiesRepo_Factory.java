/*
 * Builds WasactiesRepo objects from three providers: a SpendingOptionIdHelper, an ApiService and
 * AppPreferences. create() only stores the providers. get() resolves all three at the moment it is
 * called and forwards them to newInstance(), which invokes the constructor. newInstance() also
 * builds the repository from existing objects without any providers.
 */
package nl.dalrolor.loogman.data.repo.spending;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.model.SpendingOptionIdHelper;
import nl.dalrolor.loogman.data.remote.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WasactiesRepo_Factory implements Factory<WasactiesRepo> {
  private final Provider<SpendingOptionIdHelper> spendingIdHelperProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  public WasactiesRepo_Factory(Provider<SpendingOptionIdHelper> spendingIdHelperProvider,
      Provider<ApiService> mApiServiceProvider, Provider<AppPreferences> mPrefsProvider) {
    this.spendingIdHelperProvider = spendingIdHelperProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  @Override
  public WasactiesRepo get() {
    // The arguments must follow the constructor's parameter order: the helper first, the API
    // service second and prefs last. Each call produces a new repository.
    return newInstance(spendingIdHelperProvider.get(), mApiServiceProvider.get(), mPrefsProvider.get());
  }

  public static WasactiesRepo_Factory create(
      Provider<SpendingOptionIdHelper> spendingIdHelperProvider,
      Provider<ApiService> mApiServiceProvider, Provider<AppPreferences> mPrefsProvider) {
    return new WasactiesRepo_Factory(spendingIdHelperProvider, mApiServiceProvider, mPrefsProvider);
  }

  public static WasactiesRepo newInstance(SpendingOptionIdHelper spendingIdHelper,
      ApiService mApiService, AppPreferences mPrefs) {
    return new WasactiesRepo(spendingIdHelper, mApiService, mPrefs);
  }
}
