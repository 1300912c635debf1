/*
 * Supplies the Gson instance from ApplicationModule.provideGson, with no dependencies. The API
 * service and error handler factories consume it through their Gson providers.
 */
package nl.dalrolor.loogman.injection.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ApplicationModule_ProvideGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ApplicationModule module) {
    // A null from the module method is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
