/*
 * Supplies an OkHttpClient built by ApiModule.Companion.provideOkHttpClient from a Context and a
 * LoogmanHeaderInterceptor. The Context is requested under the ApplicationContext qualifier
 * recorded in the metadata. The binding has no scope, so every get() asks both providers again and
 * has the module build a new client. A null result from the module method is rejected with a
 * NullPointerException.
 */
package nl.dalrolor.loogman.data.remote;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * No scope is recorded, unlike the Picasso and service factories, which are marked singleton; this
 * factory's output is never cached by this class.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApiModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<LoogmanHeaderInterceptor> loogmanHeaderInterceptorProvider;

  public ApiModule_Companion_ProvideOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<LoogmanHeaderInterceptor> loogmanHeaderInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.loogmanHeaderInterceptorProvider = loogmanHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is resolved before the interceptor, matching the module method's parameter
    // order; both are resolved on each call because this factory keeps no client.
    return provideOkHttpClient(contextProvider.get(), loogmanHeaderInterceptorProvider.get());
  }

  public static ApiModule_Companion_ProvideOkHttpClientFactory create(
      Provider<Context> contextProvider,
      Provider<LoogmanHeaderInterceptor> loogmanHeaderInterceptorProvider) {
    return new ApiModule_Companion_ProvideOkHttpClientFactory(contextProvider, loogmanHeaderInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context context,
      LoogmanHeaderInterceptor loogmanHeaderInterceptor) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideOkHttpClient(context, loogmanHeaderInterceptor));
  }
}
