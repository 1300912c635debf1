/*
 * Builds ProductOverviewModel instances for Dagger from five providers: saved state, the user
 * repository, two API services and an error handler. The constructor only stores the providers.
 * get asks each provider for a value on every call and passes the values, in constructor order, to
 * newInstance, so every get call builds a new model. create is the static way to wire up the
 * factory, and newInstance builds a model directly from values that are already available.
 */
package nl.dalrolor.loogman.ui.pay.overview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.remote.ApiService;
import nl.dalrolor.loogman.data.remote.IErrorHandler;
import nl.dalrolor.loogman.data.remote.TransactionApiService;
import nl.dalrolor.loogman.data.repo.user.IUserRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductOverviewModel_Factory implements Factory<ProductOverviewModel> {
  // Supplies the model's SavedStateHandle; it is requested again on every get call.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IUserRepo> userRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TransactionApiService> transactionApiServiceProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public ProductOverviewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IUserRepo> userRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<TransactionApiService> transactionApiServiceProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepoProvider = userRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.transactionApiServiceProvider = transactionApiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProductOverviewModel get() {
    // The argument order must match the ProductOverviewModel constructor that newInstance calls.
    return newInstance(savedStateHandleProvider.get(), userRepoProvider.get(), apiServiceProvider.get(), transactionApiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static ProductOverviewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<IUserRepo> userRepoProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<TransactionApiService> transactionApiServiceProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new ProductOverviewModel_Factory(savedStateHandleProvider, userRepoProvider, apiServiceProvider, transactionApiServiceProvider, errorHandlerProvider);
  }

  public static ProductOverviewModel newInstance(SavedStateHandle savedStateHandle,
      IUserRepo userRepo, ApiService apiService, TransactionApiService transactionApiService,
      IErrorHandler errorHandler) {
    // Skips the providers entirely, so the caller must supply all five values.
    return new ProductOverviewModel(savedStateHandle, userRepo, apiService, transactionApiService, errorHandler);
  }
}
