/*
 * Fills the injectable fields of a WasactiesDetailActivity from ten providers. injectMembers first
 * sets the fields declared up the class chain, through BaseActivity_MembersInjector and
 * BaseToolbarActivity_MembersInjector. It then sets the four fields the activity declares itself,
 * using the static inject helpers. Each provider is queried once per injectMembers call. Each
 * helper only assigns one field, so a helper can also be called alone to set a single field.
 */
package nl.dalrolor.loogman.ui.main.spending;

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
public final class WasactiesDetailActivity_MembersInjector implements MembersInjector<WasactiesDetailActivity> {
  private final Provider<BaseActivityPresenter> mPresenterProvider;

  private final Provider<SavingsRepo> mSavingsRepoProvider;

  private final Provider<WasactiesRepo> mWasactiesRepoProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  /**
   * There are two EventBus providers. eventBusProvider feeds
   * BaseActivity_MembersInjector.injectEventBus, and mEventBusProvider feeds the activity's own
   * mEventBus field.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FontManager> mFontManagerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * Supplies a WasactiesRepo even though its name says saving. It fills the activity's own
   * mSavingRepo field, which is separate from the base-class WasactiesRepo supplied by
   * mWasactiesRepoProvider.
   */
  private final Provider<WasactiesRepo> mSavingRepoProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  /**
   * Providers are matched by position. The two EventBus parameters share a type, and so do the two
   * WasactiesRepo parameters, so swapping either pair still compiles but fills the wrong fields.
   */
  public WasactiesDetailActivity_MembersInjector(Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider,
      Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<FontManager> mFontManagerProvider, Provider<EventBus> mEventBusProvider,
      Provider<Picasso> mPicassoProvider, Provider<WasactiesRepo> mSavingRepoProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSavingsRepoProvider = mSavingsRepoProvider;
    this.mWasactiesRepoProvider = mWasactiesRepoProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFontManagerProvider = mFontManagerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mSavingRepoProvider = mSavingRepoProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers only see injectMembers.
   */
  public static MembersInjector<WasactiesDetailActivity> create(
      Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<SavingsRepo> mSavingsRepoProvider,
      Provider<WasactiesRepo> mWasactiesRepoProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<FontManager> mFontManagerProvider, Provider<EventBus> mEventBusProvider,
      Provider<Picasso> mPicassoProvider, Provider<WasactiesRepo> mSavingRepoProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new WasactiesDetailActivity_MembersInjector(mPresenterProvider, mSavingsRepoProvider, mWasactiesRepoProvider, mAppPreferencesProvider, eventBusProvider, mFontManagerProvider, mEventBusProvider, mPicassoProvider, mSavingRepoProvider, mUserRepoProvider);
  }

  @Override
  public void injectMembers(WasactiesDetailActivity instance) {
    // Base-class fields are set before the subclass ones, so everything the superclasses declare
    // is in place before the activity's own fields are assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMSavingsRepo(instance, mSavingsRepoProvider.get());
    BaseActivity_MembersInjector.injectMWasactiesRepo(instance, mWasactiesRepoProvider.get());
    BaseActivity_MembersInjector.injectMAppPreferences(instance, mAppPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFontManager(instance, mFontManagerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMSavingRepo(instance, mSavingRepoProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  /**
   * Assigns the field directly, so mEventBus must not be private. The annotation names the target
   * field for Dagger.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.spending.WasactiesDetailActivity.mEventBus")
  public static void injectMEventBus(WasactiesDetailActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.spending.WasactiesDetailActivity.mPicasso")
  public static void injectMPicasso(WasactiesDetailActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.spending.WasactiesDetailActivity.mSavingRepo")
  public static void injectMSavingRepo(WasactiesDetailActivity instance,
      WasactiesRepo mSavingRepo) {
    instance.mSavingRepo = mSavingRepo;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.spending.WasactiesDetailActivity.mUserRepo")
  public static void injectMUserRepo(WasactiesDetailActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
