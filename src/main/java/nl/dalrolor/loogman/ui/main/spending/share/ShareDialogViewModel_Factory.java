/*
 * Builds ShareDialogViewModel instances for Dagger from five providers held in final fields. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() then asks each provider for a value and passes the values to newInstance in the view
 * model's constructor order. The QualifierMetadata annotation records that the Context dependency
 * carries Hilt's ApplicationContext qualifier, so the view model receives the application context
 * rather than an activity.
 */
package nl.dalrolor.loogman.ui.main.spending.share;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.remote.TransactionApiService;
import nl.dalrolor.loogman.domain.useCase.GetSavingSpendingUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ShareDialogViewModel_Factory implements Factory<ShareDialogViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TransactionApiService> apiServiceProvider;

  private final Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ShareDialogViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionApiService> apiServiceProvider,
      Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.getSavingSpendingUseCaseProvider = getSavingSpendingUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ShareDialogViewModel get() {
    // Each call queries every provider again. A scoped binding therefore hands back its shared
    // instance, while an unscoped one is built anew. The argument order must match the
    // ShareDialogViewModel constructor exactly.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), apiServiceProvider.get(), getSavingSpendingUseCaseProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Equivalent to the constructor: it wraps the five providers without calling any of them.
   */
  public static ShareDialogViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionApiService> apiServiceProvider,
      Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ShareDialogViewModel_Factory(applicationContextProvider, savedStateHandleProvider, apiServiceProvider, getSavingSpendingUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Static and provider-free, so a caller already holding the five dependencies can build the view
   * model directly. get() goes through this method too, which keeps the constructor call in one
   * place.
   */
  public static ShareDialogViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, TransactionApiService apiService,
      GetSavingSpendingUseCase getSavingSpendingUseCase, ErrorHandler errorHandler) {
    return new ShareDialogViewModel(applicationContext, savedStateHandle, apiService, getSavingSpendingUseCase, errorHandler);
  }
}
