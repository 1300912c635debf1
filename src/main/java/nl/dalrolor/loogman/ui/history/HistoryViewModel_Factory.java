/*
 * Builds HistoryViewModel instances for Dagger from three providers: the application-qualified
 * Context, an EventBus and a TransactionRepo. The graph obtains the factory through create(), and
 * each get() resolves all three and passes them to newInstance. No scope is recorded here, so
 * every get() returns a fresh view model.
 */
package nl.dalrolor.loogman.ui.history;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.repo.transaction.TransactionRepo;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TransactionRepo> transactionRepoProvider;

  public HistoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<TransactionRepo> transactionRepoProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.transactionRepoProvider = transactionRepoProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Argument order matches the HistoryViewModel constructor: context, then event bus, then
    // repository.
    return newInstance(contextProvider.get(), eventBusProvider.get(), transactionRepoProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<TransactionRepo> transactionRepoProvider) {
    return new HistoryViewModel_Factory(contextProvider, eventBusProvider, transactionRepoProvider);
  }

  public static HistoryViewModel newInstance(Context context, EventBus eventBus,
      TransactionRepo transactionRepo) {
    return new HistoryViewModel(context, eventBus, transactionRepo);
  }
}
