/*
 * Supplies SeparatorConverter instances, which need no dependencies. create() returns one lazily
 * created shared factory. Both get() and newInstance() construct a new converter on each call.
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
public final class SeparatorConverter_Factory implements Factory<SeparatorConverter> {
  @Override
  public SeparatorConverter get() {
    return newInstance();
  }

  public static SeparatorConverter_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static SeparatorConverter newInstance() {
    return new SeparatorConverter();
  }

  // INSTANCE is built when this holder class is first initialised, which happens on the first
  // create() call.
  private static final class SingletonHolder {
    private static final SeparatorConverter_Factory INSTANCE = new SeparatorConverter_Factory();
  }
}
