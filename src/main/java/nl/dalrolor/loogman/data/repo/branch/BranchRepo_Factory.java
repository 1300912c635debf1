/*
 * Creates BranchRepo objects from an AppPreferences provider and an ApiService provider. The
 * instance that create() returns does no lookup until get() is called. get() then fetches one
 * value from each provider and passes them in constructor order, prefs first, to newInstance().
 */
package nl.dalrolor.loogman.data.repo.branch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BranchRepo_Factory implements Factory<BranchRepo> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ApiService> apiServiceProvider;

  public BranchRepo_Factory(Provider<AppPreferences> prefsProvider,
      Provider<ApiService> apiServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BranchRepo get() {
    return newInstance(prefsProvider.get(), apiServiceProvider.get());
  }

  public static BranchRepo_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<ApiService> apiServiceProvider) {
    return new BranchRepo_Factory(prefsProvider, apiServiceProvider);
  }

  public static BranchRepo newInstance(AppPreferences prefs, ApiService apiService) {
    return new BranchRepo(prefs, apiService);
  }
}
