/*
 * Dagger factory that builds PayBranchViewModel from a user repository, a branch repository and an
 * error handler. Each get() pulls a value from every provider and hands them to newInstance, so
 * how long each dependency lives is decided by its provider, not here. The static create() and
 * newInstance() offer the same steps without an existing factory.
 */
package nl.dalrolor.loogman.ui.pay.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.remote.IErrorHandler;
import nl.dalrolor.loogman.data.repo.branch.IBranchRepo;
import nl.dalrolor.loogman.data.repo.user.IUserRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayBranchViewModel_Factory implements Factory<PayBranchViewModel> {
  private final Provider<IUserRepo> userRepoProvider;

  private final Provider<IBranchRepo> branchRepoProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public PayBranchViewModel_Factory(Provider<IUserRepo> userRepoProvider,
      Provider<IBranchRepo> branchRepoProvider, Provider<IErrorHandler> errorHandlerProvider) {
    this.userRepoProvider = userRepoProvider;
    this.branchRepoProvider = branchRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PayBranchViewModel get() {
    // The providers are resolved in parameter order: the user repo first, then the branch repo,
    // then the error handler.
    return newInstance(userRepoProvider.get(), branchRepoProvider.get(), errorHandlerProvider.get());
  }

  public static PayBranchViewModel_Factory create(Provider<IUserRepo> userRepoProvider,
      Provider<IBranchRepo> branchRepoProvider, Provider<IErrorHandler> errorHandlerProvider) {
    return new PayBranchViewModel_Factory(userRepoProvider, branchRepoProvider, errorHandlerProvider);
  }

  // For callers that already hold all three dependencies; it skips the providers and does no null
  // checks of its own.
  public static PayBranchViewModel newInstance(IUserRepo userRepo, IBranchRepo branchRepo,
      IErrorHandler errorHandler) {
    return new PayBranchViewModel(userRepo, branchRepo, errorHandler);
  }
}
