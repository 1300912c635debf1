/*
 * Fills every injected field of a SplashActivity in one pass. injectMembers first sets the five
 * base-activity fields through BaseActivity_MembersInjector, then sets the two fields
 * SplashActivity declares itself, the SplashPresenter and the FontManager, through the static
 * setters below. Every value is pulled from its provider at the moment of injection, so a provider
 * that throws stops the pass and leaves the later fields unset.
 */
package nl.dalrolor.loogman.ui.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.repo.saving.SavingsRepo;
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo;
import nl.dalrolor.loogman.ui.FontManager;
import nl.dalrolor.loogman.ui.base.BaseActivityPresenter;
import nl.dalrolor.loogman.ui.base.BaseActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<BaseActivityPresenter> mPresenterProvider;

  private final Provider<SavingsRepo> mSavingsRepoProvider;

  private final Provider<WasactiesRepo> mWasactiesRepoProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<FontManager> mFontManagerProvider;

  public SplashActivity_MembersInjector(Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider, Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<SplashPresenter> presenterProvider, Provider<FontManager> mFontManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSavingsRepoProvider = mSavingsRepoProvider;
    this.mWasactiesRepoProvider = mWasactiesRepoProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
    this.mFontManagerProvider = mFontManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider, Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<SplashPresenter> presenterProvider, Provider<FontManager> mFontManagerProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider, mSavingsRepoProvider, mWasactiesRepoProvider, mAppPreferencesProvider, eventBusProvider, presenterProvider, mFontManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // mPresenter holds a BaseActivityPresenter and is a different field from presenter, which
    // receives the SplashPresenter further down; the two are filled from separate providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMSavingsRepo(instance, mSavingsRepoProvider.get());
    BaseActivity_MembersInjector.injectMWasactiesRepo(instance, mWasactiesRepoProvider.get());
    BaseActivity_MembersInjector.injectMAppPreferences(instance, mAppPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The font manager is set through this class's own setter rather than a base injector, so it
    // targets SplashActivity.mFontManager.
    injectMFontManager(instance, mFontManagerProvider.get());
  }

  /**
   * Assigns the field directly, so mFontManager must not be private; the annotation records which
   * field this setter writes.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.splash.SplashActivity.mFontManager")
  public static void injectMFontManager(SplashActivity instance, FontManager mFontManager) {
    instance.mFontManager = mFontManager;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.splash.SplashActivity.presenter")
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    // Assigned directly, so presenter must stay visible within the package; a private field would
    // not compile here.
    instance.presenter = presenter;
  }
}
