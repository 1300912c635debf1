/*
 * Dagger factory that builds LicenseRecyclerAdapter from a Context provider and an AppPreferences
 * provider. get asks both providers on each call and passes the results to newInstance, which
 * calls the @Inject constructor. create only wraps the two providers in a new factory.
 */
package nl.dalrolor.loogman.ui.profile.adapter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LicenseRecyclerAdapter_Factory implements Factory<LicenseRecyclerAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> prefsProvider;

  public LicenseRecyclerAdapter_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LicenseRecyclerAdapter get() {
    // Each call returns a new adapter; nothing is cached in this factory.
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static LicenseRecyclerAdapter_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> prefsProvider) {
    return new LicenseRecyclerAdapter_Factory(contextProvider, prefsProvider);
  }

  // The arguments keep the constructor's order: context first, preferences second.
  public static LicenseRecyclerAdapter newInstance(Context context, AppPreferences preferences) {
    return new LicenseRecyclerAdapter(context, preferences);
  }
}
