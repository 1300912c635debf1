/*
 * Supplies WasBubbleConverter instances built from a Context. The factory stores a provider, so
 * create() makes a new factory for each provider passed in instead of sharing one. get() resolves
 * a Context on every call and hands it to newInstance, which constructs a new converter.
 */
package nl.dalrolor.loogman.data.converter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WasBubbleConverter_Factory implements Factory<WasBubbleConverter> {
  private final Provider<Context> contextProvider;

  public WasBubbleConverter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WasBubbleConverter get() {
    // A Context is requested from the provider on every call and is not kept by the factory.
    return newInstance(contextProvider.get());
  }

  public static WasBubbleConverter_Factory create(Provider<Context> contextProvider) {
    return new WasBubbleConverter_Factory(contextProvider);
  }

  public static WasBubbleConverter newInstance(Context context) {
    return new WasBubbleConverter(context);
  }
}
