/*
 * Supplies a Picasso image loader built by ApplicationModule.providePicasso around the
 * OkHttpClient taken from its provider. Image requests therefore go through the same client
 * binding that the API service factory uses.
 */
package nl.dalrolor.loogman.injection.module;

import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ApplicationModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApplicationModule_ProvidePicassoFactory(
      ApplicationModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {
    // The client provider and the module method both run again on every get().
    return providePicasso(module, clientProvider.get());
  }

  public static ApplicationModule_ProvidePicassoFactory create(
      ApplicationModule module, Provider<OkHttpClient> clientProvider) {
    return new ApplicationModule_ProvidePicassoFactory(module, clientProvider);
  }

  public static Picasso providePicasso(ApplicationModule module, OkHttpClient client) {
    // A null Picasso from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(module.providePicasso(client));
  }
}
