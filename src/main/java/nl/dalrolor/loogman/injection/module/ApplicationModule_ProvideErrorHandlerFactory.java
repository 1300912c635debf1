/*
 * Supplies the ErrorHandler by combining a Context and a Gson from their providers through
 * ApplicationModule.provideErrorHandler. The handler it yields is one of the inputs of the
 * OkHttpClient factory in this package, so a failure here surfaces when that client is built.
 */
package nl.dalrolor.loogman.injection.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.remote.ErrorHandler;

@DaggerGenerated
public final class ApplicationModule_ProvideErrorHandlerFactory
    implements Factory<ErrorHandler> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideErrorHandlerFactory(
      ApplicationModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorHandler get() {
    // Context is resolved before Gson, and both are fetched from their providers on every get().
    return provideErrorHandler(module, contextProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideErrorHandlerFactory create(
      ApplicationModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideErrorHandlerFactory(
        module, contextProvider, gsonProvider);
  }

  public static ErrorHandler provideErrorHandler(
      ApplicationModule module, Context context, Gson gson) {
    // A null handler returned by the module throws here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(module.provideErrorHandler(context, gson));
  }
}
