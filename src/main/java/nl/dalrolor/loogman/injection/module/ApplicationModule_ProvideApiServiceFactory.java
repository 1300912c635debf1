/*
 * Supplies the ApiService by taking an OkHttpClient and a Gson from their providers and passing
 * both to ApplicationModule.provideApiService. The instance get() path resolves both inputs at
 * call time. The static helper lets a caller that already holds a client and a Gson build the
 * service directly.
 */
package nl.dalrolor.loogman.injection.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.remote.ApiService;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ApplicationModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideApiServiceFactory(
      ApplicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiService get() {
    // Both providers are queried on every call, so whether the client and Gson are shared across
    // calls depends on how those providers are scoped.
    return provideApiService(module, clientProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideApiServiceFactory create(
      ApplicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideApiServiceFactory(module, clientProvider, gsonProvider);
  }

  public static ApiService provideApiService(
      ApplicationModule module, OkHttpClient client, Gson gson) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service never
    // reaches consumers.
    return Preconditions.checkNotNullFromProvides(module.provideApiService(client, gson));
  }
}
