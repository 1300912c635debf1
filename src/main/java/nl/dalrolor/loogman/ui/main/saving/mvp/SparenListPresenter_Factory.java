/*
 * Supplies SparenListPresenter instances to Dagger. The factory keeps five providers. get() asks
 * each one for a value in constructor order (context, event bus, savings repo, user repo,
 * preferences) and hands them to newInstance, which calls the presenter's constructor. create()
 * does the same wiring as the public constructor, and each get() call builds a new presenter.
 */
package nl.dalrolor.loogman.ui.main.saving.mvp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.repo.saving.SavingsRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

import org.greenrobot.eventbus.EventBus;

/**
 * The qualifier metadata records that the Context dependency is the Hilt application context, not
 * an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SparenListPresenter_Factory implements Factory<SparenListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<SavingsRepo> mSavingsRepoProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  public SparenListPresenter_Factory(Provider<Context> contextProvider,
      Provider<EventBus> mEventBusProvider, Provider<SavingsRepo> mSavingsRepoProvider,
      Provider<UserRepo> mUserRepoProvider, Provider<AppPreferences> mPrefsProvider) {
    this.contextProvider = contextProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mSavingsRepoProvider = mSavingsRepoProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  @Override
  public SparenListPresenter get() {
    return newInstance(contextProvider.get(), mEventBusProvider.get(), mSavingsRepoProvider.get(), mUserRepoProvider.get(), mPrefsProvider.get());
  }

  public static SparenListPresenter_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> mEventBusProvider, Provider<SavingsRepo> mSavingsRepoProvider,
      Provider<UserRepo> mUserRepoProvider, Provider<AppPreferences> mPrefsProvider) {
    return new SparenListPresenter_Factory(contextProvider, mEventBusProvider, mSavingsRepoProvider, mUserRepoProvider, mPrefsProvider);
  }

  /**
   * Builds a presenter from values supplied directly, without providers. The argument order must
   * match the presenter's constructor.
   */
  public static SparenListPresenter newInstance(Context context, EventBus mEventBus,
      SavingsRepo mSavingsRepo, UserRepo mUserRepo, AppPreferences mPrefs) {
    return new SparenListPresenter(context, mEventBus, mSavingsRepo, mUserRepo, mPrefs);
  }
}
