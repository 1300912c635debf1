/*
 * Fills the three use-case fields of a SyncService that already exists. The constructor only
 * stores the providers. injectMembers asks each provider for a value and writes it through its
 * matching static inject method, in the order status, saving-spending, all-data. The static
 * setters assign the fields directly, so they can also be called on their own. Because they use no
 * reflection, those fields must be visible from this package.
 */
package nl.dalrolor.loogman.data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.domain.useCase.GetAllDataUseCase;
import nl.dalrolor.loogman.domain.useCase.GetSavingSpendingUseCase;
import nl.dalrolor.loogman.domain.useCase.GetStatusDataUseCase;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  // Providers are stored rather than resolved, so no use case is obtained until injectMembers
  // runs.
  private final Provider<GetStatusDataUseCase> getStatusDataUseCaseProvider;

  private final Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider;

  private final Provider<GetAllDataUseCase> getAllDataUseCaseProvider;

  public SyncService_MembersInjector(Provider<GetStatusDataUseCase> getStatusDataUseCaseProvider,
      Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider,
      Provider<GetAllDataUseCase> getAllDataUseCaseProvider) {
    this.getStatusDataUseCaseProvider = getStatusDataUseCaseProvider;
    this.getSavingSpendingUseCaseProvider = getSavingSpendingUseCaseProvider;
    this.getAllDataUseCaseProvider = getAllDataUseCaseProvider;
  }

  // Returns a new injector on every call, wrapping exactly the providers passed in.
  public static MembersInjector<SyncService> create(
      Provider<GetStatusDataUseCase> getStatusDataUseCaseProvider,
      Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider,
      Provider<GetAllDataUseCase> getAllDataUseCaseProvider) {
    return new SyncService_MembersInjector(getStatusDataUseCaseProvider, getSavingSpendingUseCaseProvider, getAllDataUseCaseProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    // If a provider throws, injection stops here and any later fields keep their previous values.
    injectGetStatusDataUseCase(instance, getStatusDataUseCaseProvider.get());
    injectGetSavingSpendingUseCase(instance, getSavingSpendingUseCaseProvider.get());
    injectGetAllDataUseCase(instance, getAllDataUseCaseProvider.get());
  }

  // Overwrites whatever the field already holds, and a null argument is stored as it is.
  @InjectedFieldSignature("nl.dalrolor.loogman.data.SyncService.getStatusDataUseCase")
  public static void injectGetStatusDataUseCase(SyncService instance,
      GetStatusDataUseCase getStatusDataUseCase) {
    instance.getStatusDataUseCase = getStatusDataUseCase;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.data.SyncService.getSavingSpendingUseCase")
  public static void injectGetSavingSpendingUseCase(SyncService instance,
      GetSavingSpendingUseCase getSavingSpendingUseCase) {
    instance.getSavingSpendingUseCase = getSavingSpendingUseCase;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.data.SyncService.getAllDataUseCase")
  public static void injectGetAllDataUseCase(SyncService instance,
      GetAllDataUseCase getAllDataUseCase) {
    instance.getAllDataUseCase = getAllDataUseCase;
  }
}
