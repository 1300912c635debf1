/*
 * A Dagger factory for LicenseHelper. The factory itself is shared, since create always hands out
 * one instance, but get and newInstance build a fresh LicenseHelper on each call.
 */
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
public final class LicenseHelper_Factory implements Factory<LicenseHelper> {
  @Override
  public LicenseHelper get() {
    return newInstance();
  }

  public static LicenseHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LicenseHelper newInstance() {
    return new LicenseHelper();
  }

  // Holder-class idiom: the JVM initializes INSTANCE lazily on the first call to create, and class
  // initialization guarantees that exactly one factory exists.
  private static final class InstanceHolder {
    private static final LicenseHelper_Factory INSTANCE = new LicenseHelper_Factory();
  }
}
