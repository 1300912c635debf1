/*
 * Injects a BaseToolbarActivity. Five of its fields (presenter, SavingsRepo, WasactiesRepo,
 * AppPreferences and EventBus) are set through BaseActivity_MembersInjector's static setters. Its
 * own mFontManager is set last through the setter here. create and the constructor take the six
 * providers in the same order.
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
import nl.dalrolor.loogman.ui.FontManager;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseToolbarActivity_MembersInjector implements MembersInjector<BaseToolbarActivity> {
  // One provider per field, resolved at each injectMembers call rather than when this object is
  // built.
  private final Provider<BaseActivityPresenter> mPresenterProvider;

  private final Provider<SavingsRepo> mSavingsRepoProvider;

  private final Provider<WasactiesRepo> mWasactiesRepoProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FontManager> mFontManagerProvider;

  public BaseToolbarActivity_MembersInjector(Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider, Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<FontManager> mFontManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSavingsRepoProvider = mSavingsRepoProvider;
    this.mWasactiesRepoProvider = mWasactiesRepoProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFontManagerProvider = mFontManagerProvider;
  }

  public static MembersInjector<BaseToolbarActivity> create(
      Provider<BaseActivityPresenter> mPresenterProvider, Provider<SavingsRepo> mSavingsRepoProvider,
      Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<FontManager> mFontManagerProvider) {
    return new BaseToolbarActivity_MembersInjector(mPresenterProvider, mSavingsRepoProvider, mWasactiesRepoProvider, mAppPreferencesProvider, eventBusProvider, mFontManagerProvider);
  }

  @Override
  public void injectMembers(BaseToolbarActivity instance) {
    // Reusing BaseActivity_MembersInjector's setters keeps the writes to those fields in that
    // class; they run before this class's own field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMSavingsRepo(instance, mSavingsRepoProvider.get());
    BaseActivity_MembersInjector.injectMWasactiesRepo(instance, mWasactiesRepoProvider.get());
    BaseActivity_MembersInjector.injectMAppPreferences(instance, mAppPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectMFontManager(instance, mFontManagerProvider.get());
  }

  // Writes the field directly, so mFontManager must stay non-private in BaseToolbarActivity.
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.BaseToolbarActivity.mFontManager")
  public static void injectMFontManager(BaseToolbarActivity instance, FontManager mFontManager) {
    instance.mFontManager = mFontManager;
  }
}
