/*
 * Supplies ProfileHeaderConverter instances that need a Context. Each create() call wraps the
 * given provider in a new factory, since the factory holds state. get() resolves a Context from
 * that provider every time and passes it to newInstance, which builds a new converter.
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
public final class ProfileHeaderConverter_Factory implements Factory<ProfileHeaderConverter> {
  private final Provider<Context> contextProvider;

  public ProfileHeaderConverter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileHeaderConverter get() {
    // The provider is consulted on each call, so every converter gets whatever Context it returns
    // at that moment.
    return newInstance(contextProvider.get());
  }

  public static ProfileHeaderConverter_Factory create(Provider<Context> contextProvider) {
    return new ProfileHeaderConverter_Factory(contextProvider);
  }

  public static ProfileHeaderConverter newInstance(Context context) {
    return new ProfileHeaderConverter(context);
  }
}
