/*
 * Supplies TitleConverter instances, which have no dependencies. create() returns a single lazily
 * built factory. Every get() or newInstance() call creates a new converter.
 */
package nl.dalrolor.loogman.data.converter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TitleConverter_Factory implements Factory<TitleConverter> {
  @Override
  public TitleConverter get() {
    return newInstance();
  }

  public static TitleConverter_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static TitleConverter newInstance() {
    return new TitleConverter();
  }

  // INSTANCE comes into existence only when create() first accesses this holder.
  private static final class SingletonHolder {
    private static final TitleConverter_Factory INSTANCE = new TitleConverter_Factory();
  }
}
