/*
 * Supplies an OkHttpClient from ApplicationModule.provideFakeOkHttpClient, which takes no inputs.
 * It is an alternative to the factory that builds the client from a context, preferences, an error
 * handler and an event bus.
 */
package nl.dalrolor.loogman.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ApplicationModule_ProvideFakeOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFakeOkHttpClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideFakeOkHttpClient(module);
  }

  public static ApplicationModule_ProvideFakeOkHttpClientFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideFakeOkHttpClientFactory(module);
  }

  public static OkHttpClient provideFakeOkHttpClient(ApplicationModule module) {
    // A null client from the module throws here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(module.provideFakeOkHttpClient());
  }
}
