/*
 * Dagger factory for ProductViewModel that takes three providers: the SavedStateHandle, an
 * IProductRepo and an IErrorHandler. create() and the constructor only store these providers. Each
 * get() call asks every provider for its current value and passes the three results to
 * newInstance, which calls the view model constructor. No instance is cached here, so each get()
 * yields a new view model.
 */
package nl.dalrolor.loogman.ui.pay.product;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.remote.IErrorHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IProductRepo> productRepoProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public ProductViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IProductRepo> productRepoProvider, Provider<IErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.productRepoProvider = productRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProductViewModel get() {
    // Asks the providers in constructor argument order; any scoping or reuse of those values is up
    // to the providers themselves.
    return newInstance(savedStateHandleProvider.get(), productRepoProvider.get(), errorHandlerProvider.get());
  }

  public static ProductViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IProductRepo> productRepoProvider, Provider<IErrorHandler> errorHandlerProvider) {
    return new ProductViewModel_Factory(savedStateHandleProvider, productRepoProvider, errorHandlerProvider);
  }

  // Exposed as a static method so a view model can be built from plain values without providers.
  public static ProductViewModel newInstance(SavedStateHandle savedStateHandle,
      IProductRepo productRepo, IErrorHandler errorHandler) {
    return new ProductViewModel(savedStateHandle, productRepo, errorHandler);
  }
}
