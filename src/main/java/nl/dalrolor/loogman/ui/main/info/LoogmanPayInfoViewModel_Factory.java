/*
 * Dagger factory that builds LoogmanPayInfoViewModel from four providers: a SavedStateHandle, an
 * application Context, the ApiService and an IErrorHandler. get() asks each provider for a value
 * in constructor order and hands the values to newInstance, which calls the constructor. create()
 * only wraps the providers and builds nothing. The qualifier metadata records that the Context
 * comes from the application-context qualifier.
 */
package nl.dalrolor.loogman.ui.main.info;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.remote.ApiService;
import nl.dalrolor.loogman.data.remote.IErrorHandler;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoogmanPayInfoViewModel_Factory implements Factory<LoogmanPayInfoViewModel> {
  /**
   * Providers are held instead of values, so dependencies are resolved only when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public LoogmanPayInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoogmanPayInfoViewModel get() {
    // Each call builds a new view model; nothing here caches it.
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static LoogmanPayInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<IErrorHandler> errorHandlerProvider) {
    return new LoogmanPayInfoViewModel_Factory(savedStateHandleProvider, contextProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Static entry that takes already resolved dependencies, for callers that do not go through
   * providers.
   */
  public static LoogmanPayInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      Context context, ApiService apiService, IErrorHandler errorHandler) {
    return new LoogmanPayInfoViewModel(savedStateHandle, context, apiService, errorHandler);
  }
}
