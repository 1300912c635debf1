/*
 * Dagger member injector for SparenDetailActivity that holds one provider per injected field and
 * fills all eight fields in injectMembers. Five fields belong to BaseActivity and the font manager
 * belongs to BaseToolbarActivity, and these six are set through those classes' own static
 * injectors. Only mPicasso and mUserRepo, declared on SparenDetailActivity, are set by the static
 * methods here. create() only wraps the providers; values are fetched when injection runs.
 */
package nl.dalrolor.loogman.ui.main.saving;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.repo.saving.SavingsRepo;
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;
import nl.dalrolor.loogman.ui.FontManager;
import nl.dalrolor.loogman.ui.base.BaseActivityPresenter;
import nl.dalrolor.loogman.ui.base.BaseActivity_MembersInjector;
import nl.dalrolor.loogman.ui.base.BaseToolbarActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
public final class SparenDetailActivity_MembersInjector implements MembersInjector<SparenDetailActivity> {
  /**
   * Holding providers instead of values lets each injection get its values at the time it runs.
   */
  private final Provider<BaseActivityPresenter> mPresenterProvider;

  private final Provider<SavingsRepo> mSavingsRepoProvider;

  private final Provider<WasactiesRepo> mWasactiesRepoProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FontManager> mFontManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public SparenDetailActivity_MembersInjector(Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider, Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<FontManager> mFontManagerProvider, Provider<Picasso> mPicassoProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSavingsRepoProvider = mSavingsRepoProvider;
    this.mWasactiesRepoProvider = mWasactiesRepoProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFontManagerProvider = mFontManagerProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<SparenDetailActivity> create(
      Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider,
      Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<FontManager> mFontManagerProvider, Provider<Picasso> mPicassoProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new SparenDetailActivity_MembersInjector(mPresenterProvider, mSavingsRepoProvider, mWasactiesRepoProvider, mAppPreferencesProvider, eventBusProvider, mFontManagerProvider, mPicassoProvider, mUserRepoProvider);
  }

  @Override
  public void injectMembers(SparenDetailActivity instance) {
    // BaseActivity's fields come first, then BaseToolbarActivity's font manager, then this
    // activity's own two. Each provider's get() is called once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMSavingsRepo(instance, mSavingsRepoProvider.get());
    BaseActivity_MembersInjector.injectMWasactiesRepo(instance, mWasactiesRepoProvider.get());
    BaseActivity_MembersInjector.injectMAppPreferences(instance, mAppPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFontManager(instance, mFontManagerProvider.get());
    // Only these two setters live here because only these fields are declared on
    // SparenDetailActivity itself.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  /**
   * The direct assignment needs mPicasso to be visible from this package, so the field cannot be
   * private.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.saving.SparenDetailActivity.mPicasso")
  public static void injectMPicasso(SparenDetailActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  /**
   * Same rule for mUserRepo: it is assigned directly, so the field must not be private.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.saving.SparenDetailActivity.mUserRepo")
  public static void injectMUserRepo(SparenDetailActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
