/*
 * Supplies the Picasso image loader by passing an OkHttpClient and the application Context to
 * ApiModule.Companion.providePicasso and rejecting a null result. Both dependencies are fetched
 * from their providers on every get(). Only the two providers are stored, so the singleton scope
 * in the metadata has to be enforced by whatever wraps this factory.
 */
package nl.dalrolor.loogman.data.remote;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApiModule_Companion_ProvidePicassoFactory implements Factory<Picasso> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Context> appContextProvider;

  public ApiModule_Companion_ProvidePicassoFactory(Provider<OkHttpClient> clientProvider,
      Provider<Context> appContextProvider) {
    this.clientProvider = clientProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Picasso get() {
    // The client is resolved before the context, in the order of the module method's parameters. A
    // failure in the client provider means the context is never requested.
    return providePicasso(clientProvider.get(), appContextProvider.get());
  }

  public static ApiModule_Companion_ProvidePicassoFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Context> appContextProvider) {
    return new ApiModule_Companion_ProvidePicassoFactory(clientProvider, appContextProvider);
  }

  public static Picasso providePicasso(OkHttpClient client, Context appContext) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.providePicasso(client, appContext));
  }
}
