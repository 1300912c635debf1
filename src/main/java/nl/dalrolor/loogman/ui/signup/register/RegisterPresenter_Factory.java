/*
 * Creates RegisterPresenter objects for dependency injection from six providers: Gson, the user
 * and terms repositories, an error handler, a LicenseHelper and a GetAllDataUseCase. Each get()
 * reads every provider once, in the presenter's constructor order, and hands the values to
 * newInstance, which calls the constructor. The factory keeps no instance of its own, so every
 * get() builds a new presenter.
 */
package nl.dalrolor.loogman.ui.signup.register;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.model.LicenseHelper;
import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.repo.terms.TermsRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;
import nl.dalrolor.loogman.domain.useCase.GetAllDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<TermsRepo> mTermsRepoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LicenseHelper> mLicenseHelperProvider;

  private final Provider<GetAllDataUseCase> getAllDataUseCaseProvider;

  public RegisterPresenter_Factory(Provider<Gson> gsonProvider,
      Provider<UserRepo> mUserRepoProvider, Provider<TermsRepo> mTermsRepoProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<LicenseHelper> mLicenseHelperProvider,
      Provider<GetAllDataUseCase> getAllDataUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mTermsRepoProvider = mTermsRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mLicenseHelperProvider = mLicenseHelperProvider;
    this.getAllDataUseCaseProvider = getAllDataUseCaseProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Argument order must match the RegisterPresenter constructor; because the six parameter types
    // all differ, a mismatch fails to compile rather than wiring the wrong object.
    return newInstance(gsonProvider.get(), mUserRepoProvider.get(), mTermsRepoProvider.get(), errorHandlerProvider.get(), mLicenseHelperProvider.get(), getAllDataUseCaseProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<Gson> gsonProvider,
      Provider<UserRepo> mUserRepoProvider, Provider<TermsRepo> mTermsRepoProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<LicenseHelper> mLicenseHelperProvider,
      Provider<GetAllDataUseCase> getAllDataUseCaseProvider) {
    // create only stores the providers; no dependency is resolved until get() is called.
    return new RegisterPresenter_Factory(gsonProvider, mUserRepoProvider, mTermsRepoProvider, errorHandlerProvider, mLicenseHelperProvider, getAllDataUseCaseProvider);
  }

  public static RegisterPresenter newInstance(Gson gson, UserRepo mUserRepo, TermsRepo mTermsRepo,
      ErrorHandler errorHandler, LicenseHelper mLicenseHelper, GetAllDataUseCase getAllDataUseCase) {
    // Static, so a presenter can be built from values already in hand without any providers.
    return new RegisterPresenter(gson, mUserRepo, mTermsRepo, errorHandler, mLicenseHelper, getAllDataUseCase);
  }
}
