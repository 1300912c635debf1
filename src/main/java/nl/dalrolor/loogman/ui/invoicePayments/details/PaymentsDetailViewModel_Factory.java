/*
 * Builds PaymentsDetailViewModel instances for Dagger from two providers, one for AppPreferences
 * and one for UserRepo. The constructor and create only store the providers. Nothing is resolved
 * until get runs; it asks each provider for a value and passes both to newInstance.
 */
package nl.dalrolor.loogman.ui.invoicePayments.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsDetailViewModel_Factory implements Factory<PaymentsDetailViewModel> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<UserRepo> userRepoProvider;

  @Override
  public PaymentsDetailViewModel get() {
    // Both providers are queried on every call, and newInstance always calls the constructor, so
    // each get returns a new view model.
    return newInstance(prefsProvider.get(), userRepoProvider.get());
  }

  public PaymentsDetailViewModel_Factory(Provider<AppPreferences> prefsProvider,
      Provider<UserRepo> userRepoProvider) {
    this.prefsProvider = prefsProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static PaymentsDetailViewModel_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<UserRepo> userRepoProvider) {
    return new PaymentsDetailViewModel_Factory(prefsProvider, userRepoProvider);
  }

  /**
   * Takes values that are already resolved instead of providers, so a view model can be built
   * without a factory instance.
   */
  public static PaymentsDetailViewModel newInstance(AppPreferences prefs, UserRepo userRepo) {
    return new PaymentsDetailViewModel(prefs, userRepo);
  }
}
