/*
 * Supplies TextBoxConverter instances that take no arguments. Since the factory holds no state,
 * create() always returns the same shared object. Each get() still constructs a new converter
 * through newInstance.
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
public final class TextBoxConverter_Factory implements Factory<TextBoxConverter> {
  @Override
  public TextBoxConverter get() {
    return newInstance();
  }

  public static TextBoxConverter_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static TextBoxConverter newInstance() {
    return new TextBoxConverter();
  }

  // The holder class makes the shared factory lazy, building it on the first create() call.
  private static final class SingletonHolder {
    private static final TextBoxConverter_Factory INSTANCE = new TextBoxConverter_Factory();
  }
}
