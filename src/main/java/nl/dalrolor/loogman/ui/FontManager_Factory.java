/*
 * Builds a new FontManager on every get() from a Context taken from the provider; newInstance
 * builds one directly from a Context the caller already has.
 */
package nl.dalrolor.loogman.ui;

import android.content.Context;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FontManager_Factory implements Factory<FontManager> {
  private final Provider<Context> contextProvider;

  public FontManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FontManager get() {
    // The Context is fetched here at call time, not in the constructor, so the provider is only
    // consulted when a FontManager is requested.
    return newInstance(contextProvider.get());
  }

  public static FontManager_Factory create(Provider<Context> contextProvider) {
    return new FontManager_Factory(contextProvider);
  }

  public static FontManager newInstance(Context context) {
    return new FontManager(context);
  }
}
