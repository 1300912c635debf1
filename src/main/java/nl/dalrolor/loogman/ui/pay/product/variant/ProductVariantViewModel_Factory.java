/*
 * Creates ProductVariantViewModel instances for Dagger, giving each one a SavedStateHandle taken
 * from the injected provider. get fetches a handle from the provider and passes it to newInstance.
 * newInstance can also be called directly with a handle the caller already has.
 */
package nl.dalrolor.loogman.ui.pay.product.variant;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductVariantViewModel_Factory implements Factory<ProductVariantViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductVariantViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductVariantViewModel get() {
    // The provider is queried on each get call, not at construction, so every new view model asks
    // for its own handle.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ProductVariantViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductVariantViewModel_Factory(savedStateHandleProvider);
  }

  public static ProductVariantViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ProductVariantViewModel(savedStateHandle);
  }
}
