/*
 * Builds PaymentUserDetailsModel instances for Dagger from five providers: preferences, the user
 * and terms repositories, an error handler and a header provider. The constructor and create only
 * keep the providers. get resolves each one at call time and hands the values to newInstance,
 * which calls the view model constructor with the same argument order.
 */
package nl.dalrolor.loogman.ui.invoicePayments.userDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.remote.headers.XheaderProvider;
import nl.dalrolor.loogman.data.repo.terms.TermsRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentUserDetailsModel_Factory implements Factory<PaymentUserDetailsModel> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<TermsRepo> termsRepoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Named headerProvider although it holds a Provider of XheaderProvider; get unwraps it, so the
   * view model receives the XheaderProvider itself.
   */
  private final Provider<XheaderProvider> headerProvider;

  @Override
  public PaymentUserDetailsModel get() {
    // The five arguments follow the order of newInstance and the constructor. All five types
    // differ, so passing them in the wrong order fails to compile. Every call yields a new view
    // model.
    return newInstance(prefsProvider.get(), userRepoProvider.get(), termsRepoProvider.get(), errorHandlerProvider.get(), headerProvider.get());
  }

  public PaymentUserDetailsModel_Factory(Provider<AppPreferences> prefsProvider,
      Provider<UserRepo> userRepoProvider, Provider<TermsRepo> termsRepoProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<XheaderProvider> headerProvider) {
    this.prefsProvider = prefsProvider;
    this.userRepoProvider = userRepoProvider;
    this.termsRepoProvider = termsRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.headerProvider = headerProvider;
  }

  public static PaymentUserDetailsModel_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<UserRepo> userRepoProvider, Provider<TermsRepo> termsRepoProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<XheaderProvider> headerProvider) {
    return new PaymentUserDetailsModel_Factory(prefsProvider, userRepoProvider, termsRepoProvider, errorHandlerProvider, headerProvider);
  }

  /**
   * Takes values that are already resolved instead of providers, so it can be called without a
   * factory instance.
   */
  public static PaymentUserDetailsModel newInstance(AppPreferences prefs, UserRepo userRepo,
      TermsRepo termsRepo, ErrorHandler errorHandler, XheaderProvider headerProvider) {
    return new PaymentUserDetailsModel(prefs, userRepo, termsRepo, errorHandler, headerProvider);
  }
}
