/*
 * Supplies the TransactionApiService the same way the ApiService is supplied. An OkHttpClient and
 * a Gson are fetched from their providers on each get() and passed to
 * ApiModule.Companion.provideTransactionApiService, whose result is checked for null. No instance
 * is cached here despite the singleton scope recorded in the metadata.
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
public final class ApiModule_Companion_ProvideTransactionApiServiceFactory implements Factory<TransactionApiService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_Companion_ProvideTransactionApiServiceFactory(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TransactionApiService get() {
    return provideTransactionApiService(clientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_Companion_ProvideTransactionApiServiceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_Companion_ProvideTransactionApiServiceFactory(clientProvider, gsonProvider);
  }

  public static TransactionApiService provideTransactionApiService(OkHttpClient client, Gson gson) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // service being handed to the code that depends on it.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideTransactionApiService(client, gson));
  }
}
