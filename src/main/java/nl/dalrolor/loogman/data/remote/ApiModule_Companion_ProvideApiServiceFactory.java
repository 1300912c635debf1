/*
 * Supplies the ApiService by fetching an OkHttpClient and a Gson from their providers on every
 * get() and passing them to ApiModule.Companion.provideApiService. The result is checked for null
 * before it is returned. The singleton scope noted in the metadata is not enforced here, because
 * get() calls the module method each time.
 */
package nl.dalrolor.loogman.data.remote;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_Companion_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_Companion_ProvideApiServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(clientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_Companion_ProvideApiServiceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_Companion_ProvideApiServiceFactory(clientProvider, gsonProvider);
  }

  public static ApiService provideApiService(OkHttpClient client, Gson gson) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the code that asked for the service.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideApiService(client, gson));
  }
}
