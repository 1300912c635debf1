/*
 * Dagger factory for IProductRepo, built by PayModule.provideProductRepo from an ApiService and a
 * SavedStateHandle. get() resolves both providers and passes them to the static
 * provideProductRepo, which throws if the module returns null.
 */
package nl.dalrolor.loogman.ui.pay.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.remote.ApiService;
import nl.dalrolor.loogman.ui.pay.product.IProductRepo;

/**
 * The ViewModelScoped metadata lets the component keep one repo per ViewModel; this factory itself
 * builds a new repo on every get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayModule_ProvideProductRepoFactory implements Factory<IProductRepo> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SavedStateHandle> handleProvider;

  public PayModule_ProvideProductRepoFactory(Provider<ApiService> apiServiceProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public IProductRepo get() {
    return provideProductRepo(apiServiceProvider.get(), handleProvider.get());
  }

  public static PayModule_ProvideProductRepoFactory create(
      Provider<ApiService> apiServiceProvider, Provider<SavedStateHandle> handleProvider) {
    return new PayModule_ProvideProductRepoFactory(apiServiceProvider, handleProvider);
  }

  public static IProductRepo provideProductRepo(ApiService apiService, SavedStateHandle handle) {
    return Preconditions.checkNotNullFromProvides(PayModule.INSTANCE.provideProductRepo(apiService, handle));
  }
}
