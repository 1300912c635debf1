/*
 * Supplies ButtonConverter instances, which need no dependencies. The factory itself is one shared
 * object created on first use. Each get() or newInstance() call still constructs a new converter.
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
public final class ButtonConverter_Factory implements Factory<ButtonConverter> {
  @Override
  public ButtonConverter get() {
    return newInstance();
  }

  public static ButtonConverter_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ButtonConverter newInstance() {
    return new ButtonConverter();
  }

  // The holder class delays creating the shared factory until create() first reads INSTANCE.
  private static final class SingletonHolder {
    private static final ButtonConverter_Factory INSTANCE = new ButtonConverter_Factory();
  }
}
