/*
 * Builds RedeemCodeViewModel objects for Dagger. It holds one provider each for
 * TransactionApiService, GetSavingSpendingUseCase and ErrorHandler, resolves all three on every
 * get(), and hands them in that order to newInstance, which is the plain constructor call. create
 * only wraps the providers, and nothing is cached. Whether two view models share a dependency
 * therefore depends on how each provider is scoped.
 */
package nl.dalrolor.loogman.ui.profile.redeemCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.remote.TransactionApiService;
import nl.dalrolor.loogman.domain.useCase.GetSavingSpendingUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedeemCodeViewModel_Factory implements Factory<RedeemCodeViewModel> {
  private final Provider<TransactionApiService> apiServiceProvider;

  private final Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public RedeemCodeViewModel_Factory(Provider<TransactionApiService> apiServiceProvider,
      Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.getSavingSpendingUseCaseProvider = getSavingSpendingUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RedeemCodeViewModel get() {
    // Each call asks every provider again and returns a new view model, so this factory never
    // reuses an instance.
    return newInstance(apiServiceProvider.get(), getSavingSpendingUseCaseProvider.get(), errorHandlerProvider.get());
  }

  public static RedeemCodeViewModel_Factory create(
      Provider<TransactionApiService> apiServiceProvider,
      Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new RedeemCodeViewModel_Factory(apiServiceProvider, getSavingSpendingUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Argument order mirrors the RedeemCodeViewModel constructor; if that constructor's parameters
   * change, this signature, get() and create must change with it.
   */
  public static RedeemCodeViewModel newInstance(TransactionApiService apiService,
      GetSavingSpendingUseCase getSavingSpendingUseCase, ErrorHandler errorHandler) {
    return new RedeemCodeViewModel(apiService, getSavingSpendingUseCase, errorHandler);
  }
}
