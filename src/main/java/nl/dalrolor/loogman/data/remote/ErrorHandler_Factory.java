/*
 * Builds an ErrorHandler by fetching a Context and a Gson from their providers and calling the
 * ErrorHandler constructor through newInstance(). The binding is unscoped, so each get() creates a
 * separate handler.
 */
package nl.dalrolor.loogman.data.remote;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public ErrorHandler_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorHandler get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static ErrorHandler_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new ErrorHandler_Factory(contextProvider, gsonProvider);
  }

  /**
   * This calls a constructor directly, unlike the module-backed factories, so the result cannot be
   * null and no null check is applied.
   */
  public static ErrorHandler newInstance(Context context, Gson gson) {
    return new ErrorHandler(context, gson);
  }
}
