/*
 * Builds GetAllDataUseCase objects from six providers: the event bus, user repo, two other use
 * cases, terms repo and transaction repo. create() wraps the providers in a factory. Each get()
 * pulls one value from every provider and hands them to newInstance(), which calls the constructor
 * directly. The factory holds no use case of its own, so whether callers share one depends on how
 * the factory is used.
 */
package nl.dalrolor.loogman.domain.useCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.repo.terms.TermsRepo;
import nl.dalrolor.loogman.data.repo.transaction.TransactionRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAllDataUseCase_Factory implements Factory<GetAllDataUseCase> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * GetAllDataUseCase depends on two other use cases; both have factories in this package that can
   * back these providers.
   */
  private final Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider;

  private final Provider<GetStatusDataUseCase> getStatusDataUseCaseProvider;

  private final Provider<TermsRepo> mTermsRepoProvider;

  private final Provider<TransactionRepo> mTransactionRepoProvider;

  public GetAllDataUseCase_Factory(Provider<EventBus> mEventBusProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider,
      Provider<GetStatusDataUseCase> getStatusDataUseCaseProvider,
      Provider<TermsRepo> mTermsRepoProvider, Provider<TransactionRepo> mTransactionRepoProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.userRepoProvider = userRepoProvider;
    this.getSavingSpendingUseCaseProvider = getSavingSpendingUseCaseProvider;
    this.getStatusDataUseCaseProvider = getStatusDataUseCaseProvider;
    this.mTermsRepoProvider = mTermsRepoProvider;
    this.mTransactionRepoProvider = mTransactionRepoProvider;
  }

  @Override
  public GetAllDataUseCase get() {
    // Providers are read in the constructor's argument order. Each call builds a new use case, but
    // its dependencies may be shared if their providers return cached values.
    return newInstance(mEventBusProvider.get(), userRepoProvider.get(), getSavingSpendingUseCaseProvider.get(), getStatusDataUseCaseProvider.get(), mTermsRepoProvider.get(), mTransactionRepoProvider.get());
  }

  public static GetAllDataUseCase_Factory create(Provider<EventBus> mEventBusProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider,
      Provider<GetStatusDataUseCase> getStatusDataUseCaseProvider,
      Provider<TermsRepo> mTermsRepoProvider, Provider<TransactionRepo> mTransactionRepoProvider) {
    return new GetAllDataUseCase_Factory(mEventBusProvider, userRepoProvider, getSavingSpendingUseCaseProvider, getStatusDataUseCaseProvider, mTermsRepoProvider, mTransactionRepoProvider);
  }

  /**
   * Lets code that already holds the dependencies build the use case without providers. The
   * argument order must match the GetAllDataUseCase constructor.
   */
  public static GetAllDataUseCase newInstance(EventBus mEventBus, UserRepo userRepo,
      GetSavingSpendingUseCase getSavingSpendingUseCase,
      GetStatusDataUseCase getStatusDataUseCase, TermsRepo mTermsRepo,
      TransactionRepo mTransactionRepo) {
    return new GetAllDataUseCase(mEventBus, userRepo, getSavingSpendingUseCase, getStatusDataUseCase, mTermsRepo, mTransactionRepo);
  }
}
