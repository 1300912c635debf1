/*
 * Supplies DescriptionConverter instances that have no dependencies. Since there is nothing to
 * hold, one shared factory serves every caller. Each get() or newInstance() call constructs a new
 * converter.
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
public final class DescriptionConverter_Factory implements Factory<DescriptionConverter> {
  @Override
  public DescriptionConverter get() {
    return newInstance();
  }

  public static DescriptionConverter_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DescriptionConverter newInstance() {
    return new DescriptionConverter();
  }

  // INSTANCE is created only when create() first touches this holder, and never again after that.
  private static final class SingletonHolder {
    private static final DescriptionConverter_Factory INSTANCE = new DescriptionConverter_Factory();
  }
}
