/*
 * Builds TermsRepo objects from an ApiService provider and an AppPreferences provider. get()
 * resolves both and passes them through newInstance() to the constructor.
 */
package nl.dalrolor.loogman.data.repo.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ApiService;

/**
 * Marks TermsRepo as Singleton-scoped for the component, yet get() here still constructs a new
 * object on each call. A single shared instance depends on the component caching this factory's
 * result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TermsRepo_Factory implements Factory<TermsRepo> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  public TermsRepo_Factory(Provider<ApiService> mApiServiceProvider,
      Provider<AppPreferences> mPrefsProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  @Override
  public TermsRepo get() {
    return newInstance(mApiServiceProvider.get(), mPrefsProvider.get());
  }

  public static TermsRepo_Factory create(Provider<ApiService> mApiServiceProvider,
      Provider<AppPreferences> mPrefsProvider) {
    return new TermsRepo_Factory(mApiServiceProvider, mPrefsProvider);
  }

  public static TermsRepo newInstance(ApiService mApiService, AppPreferences mPrefs) {
    return new TermsRepo(mApiService, mPrefs);
  }
}
