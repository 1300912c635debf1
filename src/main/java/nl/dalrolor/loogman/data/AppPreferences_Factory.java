/*
 * Builds AppPreferences objects for the dependency graph from a Context and a Gson, each obtained
 * through a provider. The Singleton scope is only recorded in the metadata annotation and is not
 * enforced here. get() pulls one value from each provider on every call and passes them to
 * newInstance, so each call constructs a separate AppPreferences.
 */
package nl.dalrolor.loogman.data;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AppPreferences_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppPreferences get() {
    // Both providers are queried on each call, context before gson, and neither result is cached.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static AppPreferences_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new AppPreferences_Factory(contextProvider, gsonProvider);
  }

  public static AppPreferences newInstance(Context context, Gson gson) {
    return new AppPreferences(context, gson);
  }
}
