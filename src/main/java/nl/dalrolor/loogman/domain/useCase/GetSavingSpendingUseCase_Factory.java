/*
 * Builds GetSavingSpendingUseCase objects from providers for the user repo, WasactiesRepo,
 * SavingsRepo and the event bus. create() stores the four providers, and each get() reads all four
 * and passes them to newInstance(), which calls the constructor. Every get() call gives a fresh
 * use case.
 */
package nl.dalrolor.loogman.domain.useCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.repo.saving.SavingsRepo;
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSavingSpendingUseCase_Factory implements Factory<GetSavingSpendingUseCase> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<WasactiesRepo> wasactiesRepoProvider;

  private final Provider<SavingsRepo> mSavingsRepoProvider;

  private final Provider<EventBus> mEventBusProvider;

  public GetSavingSpendingUseCase_Factory(Provider<UserRepo> userRepoProvider,
      Provider<WasactiesRepo> wasactiesRepoProvider, Provider<SavingsRepo> mSavingsRepoProvider,
      Provider<EventBus> mEventBusProvider) {
    this.userRepoProvider = userRepoProvider;
    this.wasactiesRepoProvider = wasactiesRepoProvider;
    this.mSavingsRepoProvider = mSavingsRepoProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public GetSavingSpendingUseCase get() {
    // The argument order here, with the event bus last, differs from GetAllDataUseCase_Factory and
    // must follow this use case's own constructor.
    return newInstance(userRepoProvider.get(), wasactiesRepoProvider.get(), mSavingsRepoProvider.get(), mEventBusProvider.get());
  }

  public static GetSavingSpendingUseCase_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<WasactiesRepo> wasactiesRepoProvider, Provider<SavingsRepo> mSavingsRepoProvider,
      Provider<EventBus> mEventBusProvider) {
    return new GetSavingSpendingUseCase_Factory(userRepoProvider, wasactiesRepoProvider, mSavingsRepoProvider, mEventBusProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, with no providers involved.
   */
  public static GetSavingSpendingUseCase newInstance(UserRepo userRepo,
      WasactiesRepo wasactiesRepo, SavingsRepo mSavingsRepo, EventBus mEventBus) {
    return new GetSavingSpendingUseCase(userRepo, wasactiesRepo, mSavingsRepo, mEventBus);
  }
}
