/*
 * Assigns an OnBoardingActivity's injectable fields: five BaseActivity fields through
 * BaseActivity_MembersInjector, and the activity's own prefs field through injectPrefs. The
 * constructor or create stores the providers, and each provider is queried once per injectMembers
 * call.
 */
package nl.dalrolor.loogman.ui.onboarding;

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
public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<BaseActivityPresenter> mPresenterProvider;

  private final Provider<SavingsRepo> mSavingsRepoProvider;

  private final Provider<WasactiesRepo> mWasactiesRepoProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * A second AppPreferences provider, separate from mAppPreferencesProvider, that feeds only
   * prefs. Whether both yield the same object depends on how AppPreferences is bound.
   */
  private final Provider<AppPreferences> prefsProvider;

  public OnBoardingActivity_MembersInjector(Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider, Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> prefsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSavingsRepoProvider = mSavingsRepoProvider;
    this.mWasactiesRepoProvider = mWasactiesRepoProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static counterpart of the constructor. The two AppPreferences parameters share a type, so the
   * compiler does not check their order.
   */
  public static MembersInjector<OnBoardingActivity> create(
      Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider, Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> prefsProvider) {
    return new OnBoardingActivity_MembersInjector(mPresenterProvider, mSavingsRepoProvider, mWasactiesRepoProvider, mAppPreferencesProvider, eventBusProvider, prefsProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // Superclass fields are set first and prefs last. Each value is fetched at the moment of
    // assignment, so an exception from one provider stops the rest.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMSavingsRepo(instance, mSavingsRepoProvider.get());
    BaseActivity_MembersInjector.injectMWasactiesRepo(instance, mWasactiesRepoProvider.get());
    BaseActivity_MembersInjector.injectMAppPreferences(instance, mAppPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Writes the field directly, so OnBoardingActivity.prefs must stay accessible from this package.
   * The annotation string names that field.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.onboarding.OnBoardingActivity.prefs")
  public static void injectPrefs(OnBoardingActivity instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }
}
