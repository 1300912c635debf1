/*
 * Assembles TransactionRepo objects from four providers: the general ApiService, a separate
 * TransactionApiService, an EventBus and AppPreferences. The factory holds only providers, so
 * nothing is resolved until get() runs. At that point each provider is asked once, and the four
 * values go to newInstance(), which calls the constructor in the same parameter order.
 */
package nl.dalrolor.loogman.data.repo.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ApiService;
import nl.dalrolor.loogman.data.remote.TransactionApiService;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionRepo_Factory implements Factory<TransactionRepo> {
  private final Provider<ApiService> mApiServiceProvider;

  /**
   * Kept apart from mApiServiceProvider because the repository receives two distinct API
   * interfaces.
   */
  private final Provider<TransactionApiService> transactionApiServiceProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  public TransactionRepo_Factory(Provider<ApiService> mApiServiceProvider,
      Provider<TransactionApiService> transactionApiServiceProvider,
      Provider<EventBus> mBusProvider, Provider<AppPreferences> mPrefsProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.transactionApiServiceProvider = transactionApiServiceProvider;
    this.mBusProvider = mBusProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  @Override
  public TransactionRepo get() {
    return newInstance(mApiServiceProvider.get(), transactionApiServiceProvider.get(), mBusProvider.get(), mPrefsProvider.get());
  }

  public static TransactionRepo_Factory create(Provider<ApiService> mApiServiceProvider,
      Provider<TransactionApiService> transactionApiServiceProvider,
      Provider<EventBus> mBusProvider, Provider<AppPreferences> mPrefsProvider) {
    return new TransactionRepo_Factory(mApiServiceProvider, transactionApiServiceProvider, mBusProvider, mPrefsProvider);
  }

  public static TransactionRepo newInstance(ApiService mApiService,
      TransactionApiService transactionApiService, EventBus mBus, AppPreferences mPrefs) {
    return new TransactionRepo(mApiService, transactionApiService, mBus, mPrefs);
  }
}
