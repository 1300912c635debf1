/*
 * Fills five fields of a BaseActivity from providers: the presenter, the savings and Wasacties
 * repos, the preferences and the event bus. injectMembers fetches each value at that moment and
 * assigns it through a static setter, and each setter can also be used alone to set one field. The
 * setters write the fields directly from another class, so those fields cannot be private in
 * BaseActivity.
 */
package nl.dalrolor.loogman.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.repo.saving.SavingsRepo;
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // Providers are held rather than values, so every injectMembers call asks for the values again
  // and gets whatever scoping each provider applies.
  private final Provider<BaseActivityPresenter> mPresenterProvider;

  private final Provider<SavingsRepo> mSavingsRepoProvider;

  private final Provider<WasactiesRepo> mWasactiesRepoProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  // The constructor only stores the providers and fetches nothing until injectMembers runs;
  // create() is a static route to this constructor.
  public BaseActivity_MembersInjector(Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider,
      Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider,
      Provider<EventBus> eventBusProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSavingsRepoProvider = mSavingsRepoProvider;
    this.mWasactiesRepoProvider = mWasactiesRepoProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider,
      Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider) {
    return new BaseActivity_MembersInjector(mPresenterProvider, mSavingsRepoProvider, mWasactiesRepoProvider, mAppPreferencesProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in this fixed order, so a provider that throws leaves the earlier fields set
    // and the later ones untouched.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSavingsRepo(instance, mSavingsRepoProvider.get());
    injectMWasactiesRepo(instance, mWasactiesRepoProvider.get());
    injectMAppPreferences(instance, mAppPreferencesProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  // The annotation records which field this setter targets; the setter does no null check, so a
  // null value is stored as it is.
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.BaseActivity.mPresenter")
  public static void injectMPresenter(BaseActivity instance, BaseActivityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.BaseActivity.mSavingsRepo")
  public static void injectMSavingsRepo(BaseActivity instance, SavingsRepo mSavingsRepo) {
    instance.mSavingsRepo = mSavingsRepo;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.BaseActivity.mWasactiesRepo")
  public static void injectMWasactiesRepo(BaseActivity instance, WasactiesRepo mWasactiesRepo) {
    instance.mWasactiesRepo = mWasactiesRepo;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.BaseActivity.mAppPreferences")
  public static void injectMAppPreferences(BaseActivity instance, AppPreferences mAppPreferences) {
    instance.mAppPreferences = mAppPreferences;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.BaseActivity.eventBus")
  public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
