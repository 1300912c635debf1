/*
 * Supplies PointsBannerConverter instances built from a Context. Because the factory holds a
 * provider, it cannot be shared like the argument-free converter factories. create() returns a new
 * factory bound to the given provider. get() asks that provider for a Context on every call and
 * then constructs a new converter.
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
public final class PointsBannerConverter_Factory implements Factory<PointsBannerConverter> {
  private final Provider<Context> contextProvider;

  public PointsBannerConverter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PointsBannerConverter get() {
    // The Context is fetched again on each call rather than once at construction.
    return newInstance(contextProvider.get());
  }

  public static PointsBannerConverter_Factory create(Provider<Context> contextProvider) {
    return new PointsBannerConverter_Factory(contextProvider);
  }

  public static PointsBannerConverter newInstance(Context context) {
    return new PointsBannerConverter(context);
  }
}
