/*
 * Supplies the four injectable fields of a PaymentUserDetailsModel through Dagger members
 * injection once the object exists. The providers are captured at construction, either directly or
 * through create, and are not read until injectMembers runs. injectMembers pulls one value from
 * each provider and passes it to the matching static setter, in the order prefs, userRepo,
 * termsRepo, errorHandler. Each setter writes the field of the given instance directly, so those
 * fields cannot be private in PaymentUserDetailsModel.
 */
package nl.dalrolor.loogman.ui.payments.userDetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.repo.termsRepo.TermsRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentUserDetailsModel_MembersInjector implements MembersInjector<PaymentUserDetailsModel> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<TermsRepo> termsRepoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // No argument is checked here. A null provider only shows up as a NullPointerException when
  // injectMembers calls get on it.
  public PaymentUserDetailsModel_MembersInjector(Provider<AppPreferences> prefsProvider,
      Provider<UserRepo> userRepoProvider, Provider<TermsRepo> termsRepoProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.prefsProvider = prefsProvider;
    this.userRepoProvider = userRepoProvider;
    this.termsRepoProvider = termsRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<PaymentUserDetailsModel> create(
      Provider<AppPreferences> prefsProvider, Provider<UserRepo> userRepoProvider,
      Provider<TermsRepo> termsRepoProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new PaymentUserDetailsModel_MembersInjector(prefsProvider, userRepoProvider, termsRepoProvider, errorHandlerProvider);
  }

  // A second call on the same instance pulls from the providers again and overwrites all four
  // fields with whatever they now return.
  @Override
  public void injectMembers(PaymentUserDetailsModel instance) {
    injectPrefs(instance, prefsProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectTermsRepo(instance, termsRepoProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.payments.userDetails.PaymentUserDetailsModel.prefs")
  public static void injectPrefs(PaymentUserDetailsModel instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.payments.userDetails.PaymentUserDetailsModel.userRepo")
  public static void injectUserRepo(PaymentUserDetailsModel instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.payments.userDetails.PaymentUserDetailsModel.termsRepo")
  public static void injectTermsRepo(PaymentUserDetailsModel instance, TermsRepo termsRepo) {
    instance.termsRepo = termsRepo;
  }

  // The annotation records which field this setter writes. Like the other three setters, it stores
  // the value as given, null included.
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.payments.userDetails.PaymentUserDetailsModel.errorHandler")
  public static void injectErrorHandler(PaymentUserDetailsModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
