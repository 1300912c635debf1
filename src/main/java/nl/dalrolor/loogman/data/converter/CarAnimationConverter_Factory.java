/*
 * Supplies CarAnimationConverter instances that take no constructor arguments. create() always
 * returns the same lazily built factory. get() delegates to newInstance, so each call yields a
 * distinct converter.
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
public final class CarAnimationConverter_Factory implements Factory<CarAnimationConverter> {
  @Override
  public CarAnimationConverter get() {
    return newInstance();
  }

  public static CarAnimationConverter_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static CarAnimationConverter newInstance() {
    return new CarAnimationConverter();
  }

  // The holder class delays building INSTANCE until create() first reads it, and class
  // initialisation keeps it to a single object.
  private static final class SingletonHolder {
    private static final CarAnimationConverter_Factory INSTANCE = new CarAnimationConverter_Factory();
  }
}
