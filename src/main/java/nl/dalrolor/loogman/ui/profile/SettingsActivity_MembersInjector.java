/*
 * Fills every injected field of a SettingsActivity. Five fields belong to its base activity and
 * are written through BaseActivity_MembersInjector; one, mEventBus, is declared on
 * SettingsActivity itself. injectMembers fetches each value from its own provider at call time,
 * base fields first.
 */
package nl.dalrolor.loogman.ui.profile;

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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<BaseActivityPresenter> mPresenterProvider;

  private final Provider<SavingsRepo> mSavingsRepoProvider;

  private final Provider<WasactiesRepo> mWasactiesRepoProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  // Two EventBus providers are kept. This one feeds the base activity's eventBus field, and
  // mEventBusProvider feeds SettingsActivity's own mEventBus. Each field is filled by its own
  // provider, so the two may or may not hold the same bus.
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EventBus> mEventBusProvider;

  public SettingsActivity_MembersInjector(Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider, Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<EventBus> mEventBusProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSavingsRepoProvider = mSavingsRepoProvider;
    this.mWasactiesRepoProvider = mWasactiesRepoProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider, Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<EventBus> mEventBusProvider) {
    return new SettingsActivity_MembersInjector(mPresenterProvider, mSavingsRepoProvider, mWasactiesRepoProvider, mAppPreferencesProvider, eventBusProvider, mEventBusProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Base-class fields are set first, in the same order as the constructor's parameters; the
    // subclass field comes last.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMSavingsRepo(instance, mSavingsRepoProvider.get());
    BaseActivity_MembersInjector.injectMWasactiesRepo(instance, mWasactiesRepoProvider.get());
    BaseActivity_MembersInjector.injectMAppPreferences(instance, mAppPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Only the subclass's own field goes through the local setter below.
    injectMEventBus(instance, mEventBusProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.profile.SettingsActivity.mEventBus")
  public static void injectMEventBus(SettingsActivity instance, EventBus mEventBus) {
    // Writes the field directly, so mEventBus must be visible from this package.
    instance.mEventBus = mEventBus;
  }
}
