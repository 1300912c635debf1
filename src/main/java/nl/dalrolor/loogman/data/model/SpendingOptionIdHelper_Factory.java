package nl.dalrolor.loogman.data.model;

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
public final class SpendingOptionIdHelper_Factory implements Factory<SpendingOptionIdHelper> {
  // Each get() builds a new SpendingOptionIdHelper; this factory caches none.
  @Override
  public SpendingOptionIdHelper get() {
    return newInstance();
  }

  public static SpendingOptionIdHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpendingOptionIdHelper newInstance() {
    return new SpendingOptionIdHelper();
  }

  // Holder idiom: the JVM creates INSTANCE once, on first access, thread-safely, so create()
  // always returns the same shared factory.
  private static final class InstanceHolder {
    private static final SpendingOptionIdHelper_Factory INSTANCE = new SpendingOptionIdHelper_Factory();
  }
}
