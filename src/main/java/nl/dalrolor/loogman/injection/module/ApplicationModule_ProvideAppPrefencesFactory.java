/*
 * Supplies AppPreferences, which depends only on a LicenseHelper taken from its provider at each
 * get() call and passed to ApplicationModule.provideAppPrefences.
 */
package nl.dalrolor.loogman.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.model.LicenseHelper;

@DaggerGenerated
public final class ApplicationModule_ProvideAppPrefencesFactory
    implements Factory<AppPreferences> {
  private final ApplicationModule module;

  private final Provider<LicenseHelper> licenseHelperProvider;

  public ApplicationModule_ProvideAppPrefencesFactory(
      ApplicationModule module, Provider<LicenseHelper> licenseHelperProvider) {
    this.module = module;
    this.licenseHelperProvider = licenseHelperProvider;
  }

  @Override
  public AppPreferences get() {
    // The provider is resolved on every call; any caching lies in the provider handed to create().
    return provideAppPrefences(module, licenseHelperProvider.get());
  }

  public static ApplicationModule_ProvideAppPrefencesFactory create(
      ApplicationModule module, Provider<LicenseHelper> licenseHelperProvider) {
    return new ApplicationModule_ProvideAppPrefencesFactory(module, licenseHelperProvider);
  }

  public static AppPreferences provideAppPrefences(
      ApplicationModule module, LicenseHelper licenseHelper) {
    // A null from the module method becomes an exception here, so consumers never receive a null
    // AppPreferences.
    return Preconditions.checkNotNullFromProvides(module.provideAppPrefences(licenseHelper));
  }
}
