/*
 * Dagger factory that builds a ProductRepo from a branch id and an ApiService. get() reads both
 * providers on every call and creates a new repository each time, since this factory holds no
 * instance. newInstance unboxes the Integer branch id into the int constructor argument.
 */
package nl.dalrolor.loogman.ui.pay.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.remote.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRepo_Factory implements Factory<ProductRepo> {
  // Supplies the branch id; its Integer value is unboxed when passed to newInstance.
  private final Provider<Integer> branchIdProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ProductRepo_Factory(Provider<Integer> branchIdProvider,
      Provider<ApiService> apiServiceProvider) {
    this.branchIdProvider = branchIdProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProductRepo get() {
    return newInstance(branchIdProvider.get(), apiServiceProvider.get());
  }

  public static ProductRepo_Factory create(Provider<Integer> branchIdProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ProductRepo_Factory(branchIdProvider, apiServiceProvider);
  }

  // Static entry point that builds a repository straight from plain values without going through
  // providers.
  public static ProductRepo newInstance(int branchId, ApiService apiService) {
    return new ProductRepo(branchId, apiService);
  }
}
