/*
 * Fills the injectable fields of MainTabActivity from eight providers. injectMembers first
 * resolves the five providers for fields that BaseActivity declares and writes them through
 * BaseActivity_MembersInjector. It then sets the three fields that MainTabActivity declares itself
 * through the static inject methods below. Each provider is asked once per injectMembers call, so
 * whether instances are shared depends on the providers' scopes. The constructor and create only
 * store the providers.
 */
package nl.dalrolor.loogman.ui.main;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.refresher.ContentRefresher;
import nl.dalrolor.loogman.data.repo.saving.SavingsRepo;
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo;
import nl.dalrolor.loogman.ui.base.BaseActivityPresenter;
import nl.dalrolor.loogman.ui.base.BaseActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
public final class MainTabActivity_MembersInjector implements MembersInjector<MainTabActivity> {
  /**
   * The first five providers feed BaseActivity fields and the last three feed MainTabActivity
   * fields. The constructor and create take them in this same order.
   */
  private final Provider<BaseActivityPresenter> mPresenterProvider;

  private final Provider<SavingsRepo> mSavingsRepoProvider;

  private final Provider<WasactiesRepo> mWasactiesRepoProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  /**
   * Feeds BaseActivity's EventBus field, not a field declared on MainTabActivity.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<MainTabPresenter> mMainTabPresenterProvider;

  private final Provider<ContentRefresher> contentRefresherProvider;

  @Override
  public void injectMembers(MainTabActivity instance) {
    // Superclass fields are set before subclass fields. All eight are assigned before
    // injectMembers returns, so any code that reads them must run after injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMSavingsRepo(instance, mSavingsRepoProvider.get());
    BaseActivity_MembersInjector.injectMWasactiesRepo(instance, mWasactiesRepoProvider.get());
    BaseActivity_MembersInjector.injectMAppPreferences(instance, mAppPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // These three calls write the fields directly, so MainTabActivity must keep them non-private
    // and in this package.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMMainTabPresenter(instance, mMainTabPresenterProvider.get());
    injectContentRefresher(instance, contentRefresherProvider.get());
  }

  public MainTabActivity_MembersInjector(Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider,
      Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<Picasso> mPicassoProvider, Provider<MainTabPresenter> mMainTabPresenterProvider,
      Provider<ContentRefresher> contentRefresherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSavingsRepoProvider = mSavingsRepoProvider;
    this.mWasactiesRepoProvider = mWasactiesRepoProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mMainTabPresenterProvider = mMainTabPresenterProvider;
    this.contentRefresherProvider = contentRefresherProvider;
  }

  /**
   * Returns the interface type, so callers hold it only as a MembersInjector of MainTabActivity.
   */
  public static MembersInjector<MainTabActivity> create(
      Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider,
      Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<Picasso> mPicassoProvider, Provider<MainTabPresenter> mMainTabPresenterProvider,
      Provider<ContentRefresher> contentRefresherProvider) {
    return new MainTabActivity_MembersInjector(mPresenterProvider, mSavingsRepoProvider, mWasactiesRepoProvider, mAppPreferencesProvider, eventBusProvider, mPicassoProvider, mMainTabPresenterProvider, contentRefresherProvider);
  }

  /**
   * The annotation records the fully qualified field that this method writes, which is the field
   * assigned below.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.MainTabActivity.contentRefresher")
  public static void injectContentRefresher(MainTabActivity instance,
      ContentRefresher contentRefresher) {
    // This is a plain assignment with no null check; a null from the provider is stored as it is.
    instance.contentRefresher = contentRefresher;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.MainTabActivity.mMainTabPresenter")
  public static void injectMMainTabPresenter(MainTabActivity instance,
      MainTabPresenter mMainTabPresenter) {
    instance.mMainTabPresenter = mMainTabPresenter;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.MainTabActivity.mPicasso")
  public static void injectMPicasso(MainTabActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
