/*
 * Builds TransactionPresenter objects from three providers. create wraps the providers, get pulls
 * one UserRepo, TransactionRepo and ErrorHandler from them, and newInstance passes those values to
 * the constructor. Each get() therefore yields a new presenter.
 */
package nl.dalrolor.loogman.ui.main.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.repo.transaction.TransactionRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionPresenter_Factory implements Factory<TransactionPresenter> {
  /**
   * Providers are kept rather than values, so each get() resolves its dependencies afresh.
   */
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<TransactionRepo> mTransactionRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public TransactionPresenter_Factory(Provider<UserRepo> userRepoProvider,
      Provider<TransactionRepo> mTransactionRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.userRepoProvider = userRepoProvider;
    this.mTransactionRepoProvider = mTransactionRepoProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public TransactionPresenter get() {
    // Providers are read in constructor-argument order on every call, and nothing is cached here,
    // so two calls give two distinct presenters.
    return newInstance(userRepoProvider.get(), mTransactionRepoProvider.get(), mErrorHandlerProvider.get());
  }

  public static TransactionPresenter_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<TransactionRepo> mTransactionRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new TransactionPresenter_Factory(userRepoProvider, mTransactionRepoProvider, mErrorHandlerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without going through
   * providers.
   */
  public static TransactionPresenter newInstance(UserRepo userRepo,
      TransactionRepo transactionRepo, ErrorHandler errorHandler) {
    return new TransactionPresenter(userRepo, transactionRepo, errorHandler);
  }
}
