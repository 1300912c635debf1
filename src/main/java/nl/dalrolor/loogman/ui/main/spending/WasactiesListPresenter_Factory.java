/*
 * Supplies WasactiesListPresenter instances to Dagger. get() resolves the context, event bus,
 * WasactiesRepo, user repo and preferences from its providers and hands them, in that order, to
 * newInstance, which calls the presenter's constructor. create() builds the factory from the same
 * five providers, and each get() call makes a new presenter.
 */
package nl.dalrolor.loogman.ui.main.spending;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

import org.greenrobot.eventbus.EventBus;

/**
 * The qualifier metadata marks the Context as the Hilt application context, so the presenter does
 * not receive an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WasactiesListPresenter_Factory implements Factory<WasactiesListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> mEventBusProvider;

  /**
   * Holds a WasactiesRepo provider under a saving-repo name. Its value becomes the presenter's
   * third constructor argument.
   */
  private final Provider<WasactiesRepo> mSavingRepoProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  public WasactiesListPresenter_Factory(Provider<Context> contextProvider,
      Provider<EventBus> mEventBusProvider, Provider<WasactiesRepo> mSavingRepoProvider,
      Provider<UserRepo> mUserRepoProvider, Provider<AppPreferences> mPrefsProvider) {
    this.contextProvider = contextProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mSavingRepoProvider = mSavingRepoProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  @Override
  public WasactiesListPresenter get() {
    return newInstance(contextProvider.get(), mEventBusProvider.get(), mSavingRepoProvider.get(), mUserRepoProvider.get(), mPrefsProvider.get());
  }

  public static WasactiesListPresenter_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> mEventBusProvider, Provider<WasactiesRepo> mSavingRepoProvider,
      Provider<UserRepo> mUserRepoProvider, Provider<AppPreferences> mPrefsProvider) {
    return new WasactiesListPresenter_Factory(contextProvider, mEventBusProvider, mSavingRepoProvider, mUserRepoProvider, mPrefsProvider);
  }

  /**
   * Builds a presenter from dependencies already in hand, without providers. The parameter order
   * must match the presenter's constructor.
   */
  public static WasactiesListPresenter newInstance(Context context, EventBus mEventBus,
      WasactiesRepo mSavingRepo, UserRepo mUserRepo, AppPreferences mPrefs) {
    return new WasactiesListPresenter(context, mEventBus, mSavingRepo, mUserRepo, mPrefs);
  }
}
