/*
 * Supplies a LicenseHelper from ApplicationModule.provideLicenseHelper with no dependencies. It is
 * the input that the AppPreferences factory reads through its provider.
 */
package nl.dalrolor.loogman.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.dalrolor.loogman.data.model.LicenseHelper;

@DaggerGenerated
public final class ApplicationModule_ProvideLicenseHelperFactory
    implements Factory<LicenseHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLicenseHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LicenseHelper get() {
    // Each get() calls the module method again, so any sharing of the helper depends on how this
    // factory is scoped.
    return provideLicenseHelper(module);
  }

  public static ApplicationModule_ProvideLicenseHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLicenseHelperFactory(module);
  }

  public static LicenseHelper provideLicenseHelper(ApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLicenseHelper());
  }
}
