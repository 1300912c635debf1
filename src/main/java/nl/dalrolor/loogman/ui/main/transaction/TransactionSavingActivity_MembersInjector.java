/*
 * Fills the injectable fields of a TransactionSavingActivity. The constructor or create stores six
 * providers, and injectMembers pulls one value from each and assigns it. The first five fields
 * belong to BaseActivity and are set through BaseActivity_MembersInjector's static helpers; the
 * last is set through injectMTransactionPresenter. Each call to injectMembers queries every
 * provider again.
 */
package nl.dalrolor.loogman.ui.main.transaction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.repo.saving.SavingsRepo;
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo;
import nl.dalrolor.loogman.ui.base.BaseActivityPresenter;
import nl.dalrolor.loogman.ui.base.BaseActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
public final class TransactionSavingActivity_MembersInjector implements MembersInjector<TransactionSavingActivity> {
  /**
   * The first five providers line up with BaseActivity's fields. Their order must match the
   * parameters of both the constructor and create.
   */
  private final Provider<BaseActivityPresenter> mPresenterProvider;

  private final Provider<SavingsRepo> mSavingsRepoProvider;

  private final Provider<WasactiesRepo> mWasactiesRepoProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TransactionPresenter> mTransactionPresenterProvider;

  public TransactionSavingActivity_MembersInjector(
      Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider, Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<TransactionPresenter> mTransactionPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSavingsRepoProvider = mSavingsRepoProvider;
    this.mWasactiesRepoProvider = mWasactiesRepoProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.mTransactionPresenterProvider = mTransactionPresenterProvider;
  }

  /**
   * Static counterpart of the constructor that only wraps the providers.
   */
  public static MembersInjector<TransactionSavingActivity> create(
      Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider, Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<TransactionPresenter> mTransactionPresenterProvider) {
    return new TransactionSavingActivity_MembersInjector(mPresenterProvider, mSavingsRepoProvider, mWasactiesRepoProvider, mAppPreferencesProvider, eventBusProvider, mTransactionPresenterProvider);
  }

  @Override
  public void injectMembers(TransactionSavingActivity instance) {
    // Base-class fields are written before the subclass's own presenter, so assignment runs from
    // superclass to subclass. Each get() happens at assignment time, so a provider that throws
    // leaves the later fields unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMSavingsRepo(instance, mSavingsRepoProvider.get());
    BaseActivity_MembersInjector.injectMWasactiesRepo(instance, mWasactiesRepoProvider.get());
    BaseActivity_MembersInjector.injectMAppPreferences(instance, mAppPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectMTransactionPresenter(instance, mTransactionPresenterProvider.get());
  }

  /**
   * Writes the field directly, so TransactionSavingActivity.mTransactionPresenter must stay
   * accessible from this package. The annotation string names the field being written.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.transaction.TransactionSavingActivity.mTransactionPresenter")
  public static void injectMTransactionPresenter(TransactionSavingActivity instance,
      TransactionPresenter mTransactionPresenter) {
    instance.mTransactionPresenter = mTransactionPresenter;
  }
}
