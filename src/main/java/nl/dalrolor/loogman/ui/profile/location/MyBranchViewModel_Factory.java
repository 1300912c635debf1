/*
 * Dagger factory that builds MyBranchViewModel from four providers: a SavedStateHandle, a user
 * repository, a branch repository and an error handler. The providers are stored at construction,
 * and each get call pulls a value from every provider and passes them, in that order, to
 * newInstance, which calls the view model constructor. The static create method builds the factory
 * from providers, while newInstance lets a caller build a view model from dependencies it has
 * already resolved.
 */
package nl.dalrolor.loogman.ui.profile.location;

import androidx.lifecycle.SavedStateHandle;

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
    "rawtypes"
})
public final class MyBranchViewModel_Factory implements Factory<MyBranchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IUserRepo> userRepoProvider;

  // Holds the branch repository despite its name; it feeds the constructor's third argument.
  private final Provider<IBranchRepo> locationRepoProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public MyBranchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IUserRepo> userRepoProvider, Provider<IBranchRepo> locationRepoProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepoProvider = userRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MyBranchViewModel get() {
    // Each call asks every provider again, so whether the repositories are shared depends on how
    // those providers are scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), userRepoProvider.get(), locationRepoProvider.get(), errorHandlerProvider.get());
  }

  public static MyBranchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<IUserRepo> userRepoProvider,
      Provider<IBranchRepo> locationRepoProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new MyBranchViewModel_Factory(savedStateHandleProvider, userRepoProvider, locationRepoProvider, errorHandlerProvider);
  }

  public static MyBranchViewModel newInstance(SavedStateHandle savedStateHandle,
      IUserRepo userRepo, IBranchRepo locationRepo, IErrorHandler errorHandler) {
    return new MyBranchViewModel(savedStateHandle, userRepo, locationRepo, errorHandler);
  }
}
