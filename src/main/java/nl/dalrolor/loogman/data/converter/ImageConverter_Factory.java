/*
 * Supplies ImageConverter instances, which take no constructor arguments. create() hands out a
 * single shared factory, but each get() or newInstance() builds a new converter.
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
public final class ImageConverter_Factory implements Factory<ImageConverter> {
  @Override
  public ImageConverter get() {
    return newInstance();
  }

  public static ImageConverter_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ImageConverter newInstance() {
    return new ImageConverter();
  }

  // The nested holder defers creating the shared factory until create() first reads INSTANCE.
  private static final class SingletonHolder {
    private static final ImageConverter_Factory INSTANCE = new ImageConverter_Factory();
  }
}
