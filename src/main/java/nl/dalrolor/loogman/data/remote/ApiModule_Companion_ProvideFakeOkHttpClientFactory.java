/*
 * Supplies the OkHttpClient returned by ApiModule.Companion.provideFakeOkHttpClient, under a Named
 * qualifier that keeps it apart from the unqualified OkHttpClient binding. The factory needs no
 * inputs and has no fields, so create() always returns one shared instance kept in a nested holder
 * class.
 */
package nl.dalrolor.loogman.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_Companion_ProvideFakeOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideFakeOkHttpClient();
  }

  public static ApiModule_Companion_ProvideFakeOkHttpClientFactory create() {
    return InstanceHolder.instance();
  }

  public static OkHttpClient provideFakeOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideFakeOkHttpClient());
  }

  /**
   * INSTANCE is built when instance() first triggers initialisation of this holder class, and the
   * JVM runs that initialisation once. Sharing the instance is harmless because the factory holds
   * no state.
   */
  private abstract static class InstanceHolder {
    private static final ApiModule_Companion_ProvideFakeOkHttpClientFactory INSTANCE = new ApiModule_Companion_ProvideFakeOkHttpClientFactory();

    static ApiModule_Companion_ProvideFakeOkHttpClientFactory instance() {
      return INSTANCE;
    }
  }
}
