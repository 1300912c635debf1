/*
 * Supplies XheaderProviderImpl instances to the injection graph in the same way as the composite
 * header factory. It keeps a Context provider and an AppPreferences provider. get() resolves both
 * at call time and passes them to the constructor through newInstance().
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
public final class XheaderProviderImpl_Factory implements Factory<XheaderProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> prefsProvider;

  public XheaderProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public XheaderProviderImpl get() {
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static XheaderProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> prefsProvider) {
    return new XheaderProviderImpl_Factory(contextProvider, prefsProvider);
  }

  public static XheaderProviderImpl newInstance(Context context, AppPreferences prefs) {
    return new XheaderProviderImpl(context, prefs);
  }
}
