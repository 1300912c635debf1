/*
 * Builds the OkHttpClient from a Context, AppPreferences, an ErrorHandler and an EventBus, passed
 * to ApplicationModule.provideOkHttpClient. The client it yields feeds the ApiService and Picasso
 * factories, so it sits between the preference and error-handling bindings and the network
 * consumers. AppPreferences in turn comes from a LicenseHelper, and ErrorHandler from a Context
 * plus a Gson, all resolved through providers at get() time.
 */
package nl.dalrolor.loogman.injection.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ErrorHandler;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class ApplicationModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<Context> ctxProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventBus> eventBusProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(
      ApplicationModule module,
      Provider<Context> ctxProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.preferencesProvider = preferencesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried in argument order (context, preferences, error handler, event bus) on
    // every call. Building one client can therefore trigger construction of the preference and
    // error-handler chains when those are unscoped.
    return provideOkHttpClient(
        module,
        ctxProvider.get(),
        preferencesProvider.get(),
        errorHandlerProvider.get(),
        eventBusProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(
      ApplicationModule module,
      Provider<Context> ctxProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventBus> eventBusProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(
        module, ctxProvider, preferencesProvider, errorHandlerProvider, eventBusProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      ApplicationModule module,
      Context ctx,
      AppPreferences preferences,
      ErrorHandler errorHandler,
      EventBus eventBus) {
    // A null client from the module throws here.
    return Preconditions.checkNotNullFromProvides(
        module.provideOkHttpClient(ctx, preferences, errorHandler, eventBus));
  }
}
