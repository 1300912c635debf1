/*
 * Fills the injected fields of a HistoryActivity from six providers. Five of these fields belong
 * to BaseActivity and are written through BaseActivity_MembersInjector. The sixth, mAdapter, is
 * declared on HistoryActivity itself. Instances come from create(), and injectMembers pulls each
 * provider once per call. The static injectMAdapter can also be used on its own to set just the
 * adapter.
 */
package nl.dalrolor.loogman.ui.history;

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
public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<BaseActivityPresenter> mPresenterProvider;

  private final Provider<SavingsRepo> mSavingsRepoProvider;

  private final Provider<WasactiesRepo> mWasactiesRepoProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<HistoryRecyclerViewAdapter> mAdapterProvider;

  public HistoryActivity_MembersInjector(Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider,
      Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<HistoryRecyclerViewAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSavingsRepoProvider = mSavingsRepoProvider;
    this.mWasactiesRepoProvider = mWasactiesRepoProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider,
      Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<HistoryRecyclerViewAdapter> mAdapterProvider) {
    return new HistoryActivity_MembersInjector(mPresenterProvider, mSavingsRepoProvider, mWasactiesRepoProvider, mAppPreferencesProvider, eventBusProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // Inherited fields are written first, in the same order BaseActivity's own injector uses,
    // before the subclass's field. A failing provider stops the sequence and leaves the later
    // fields unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMSavingsRepo(instance, mSavingsRepoProvider.get());
    BaseActivity_MembersInjector.injectMWasactiesRepo(instance, mWasactiesRepoProvider.get());
    BaseActivity_MembersInjector.injectMAppPreferences(instance, mAppPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Only the adapter is specific to this activity; a new field on HistoryActivity needs its own
    // provider and a matching call here.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The annotation records which field this setter targets.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.history.HistoryActivity.mAdapter")
  public static void injectMAdapter(HistoryActivity instance, HistoryRecyclerViewAdapter mAdapter) {
    // Direct field assignment requires mAdapter to be non-private and reachable from this package.
    instance.mAdapter = mAdapter;
  }
}
