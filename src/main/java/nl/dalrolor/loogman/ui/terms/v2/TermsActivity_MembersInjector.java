/*
 * Fills the injected fields of a TermsActivity. Six providers are held from construction; create
 * is a static shortcut to the constructor. Each injectMembers call takes one value from every
 * provider. Five of those values go into fields inherited from BaseActivity, through
 * BaseActivity_MembersInjector's static setters. The sixth goes into TermsActivity's own termsRepo
 * field.
 */
package nl.dalrolor.loogman.ui.terms.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.repo.saving.SavingsRepo;
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo;
import nl.dalrolor.loogman.data.repo.terms.TermsRepo;
import nl.dalrolor.loogman.ui.base.BaseActivityPresenter;
import nl.dalrolor.loogman.ui.base.BaseActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  /**
   * Feeds BaseActivity's presenter field; like the other providers here, it is queried on every
   * injectMembers call rather than cached.
   */
  private final Provider<BaseActivityPresenter> mPresenterProvider;

  private final Provider<SavingsRepo> mSavingsRepoProvider;

  private final Provider<WasactiesRepo> mWasactiesRepoProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TermsRepo> termsRepoProvider;

  public TermsActivity_MembersInjector(Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider, Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<TermsRepo> termsRepoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSavingsRepoProvider = mSavingsRepoProvider;
    this.mWasactiesRepoProvider = mWasactiesRepoProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.termsRepoProvider = termsRepoProvider;
  }

  public static MembersInjector<TermsActivity> create(
      Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider, Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<TermsRepo> termsRepoProvider) {
    return new TermsActivity_MembersInjector(mPresenterProvider, mSavingsRepoProvider, mWasactiesRepoProvider, mAppPreferencesProvider, eventBusProvider, termsRepoProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // Inherited BaseActivity fields are filled first, then termsRepo; each provider's get() runs
    // exactly once per call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMSavingsRepo(instance, mSavingsRepoProvider.get());
    BaseActivity_MembersInjector.injectMWasactiesRepo(instance, mWasactiesRepoProvider.get());
    BaseActivity_MembersInjector.injectMAppPreferences(instance, mAppPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The only field declared by TermsActivity itself; the five lines above serve the base class.
    injectTermsRepo(instance, termsRepoProvider.get());
  }

  /**
   * Writes the field directly, so termsRepo must stay non-private and visible from this package;
   * the annotation records which field is set.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.terms.v2.TermsActivity.termsRepo")
  public static void injectTermsRepo(TermsActivity instance, TermsRepo termsRepo) {
    instance.termsRepo = termsRepo;
  }
}
