/*
 * Builds CompositeHeaderProvider objects for the Dagger graph from two providers: an application
 * Context and AppPreferences. create() only wraps the providers. get() draws one value from each
 * and hands them to newInstance(), which calls the constructor. newInstance() can also be called
 * directly with values already in hand.
 */
package nl.dalrolor.loogman.data.remote.headers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CompositeHeaderProvider_Factory implements Factory<CompositeHeaderProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> prefsProvider;

  public CompositeHeaderProvider_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CompositeHeaderProvider get() {
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static CompositeHeaderProvider_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> prefsProvider) {
    return new CompositeHeaderProvider_Factory(contextProvider, prefsProvider);
  }

  public static CompositeHeaderProvider newInstance(Context context, AppPreferences prefs) {
    return new CompositeHeaderProvider(context, prefs);
  }
}
