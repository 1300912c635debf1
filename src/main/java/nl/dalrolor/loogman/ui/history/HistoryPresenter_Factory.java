/*
 * Builds HistoryPresenter instances for Dagger from three Providers. get() pulls a
 * TransactionRepo, a UserRepo and an EventBus and passes them to the static newInstance, which
 * calls the package-private constructor. create only wraps the providers and does not call any of
 * them.
 */
package nl.dalrolor.loogman.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.repo.transaction.TransactionRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<TransactionRepo> transactionRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<EventBus> busProvider;

  public HistoryPresenter_Factory(Provider<TransactionRepo> transactionRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<EventBus> busProvider) {
    this.transactionRepoProvider = transactionRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.busProvider = busProvider;
  }

  @Override
  public HistoryPresenter get() {
    // Each get() asks every provider again and returns a new presenter; any reuse comes from the
    // scope around this factory, not from the factory itself.
    return newInstance(transactionRepoProvider.get(), userRepoProvider.get(), busProvider.get());
  }

  public static HistoryPresenter_Factory create(Provider<TransactionRepo> transactionRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<EventBus> busProvider) {
    return new HistoryPresenter_Factory(transactionRepoProvider, userRepoProvider, busProvider);
  }

  public static HistoryPresenter newInstance(TransactionRepo repo, UserRepo userRepo,
      EventBus eventBus) {
    return new HistoryPresenter(repo, userRepo, eventBus);
  }
}
