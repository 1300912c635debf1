/*
 * Builds MainTabPresenter instances for Dagger from six providers: an application Context,
 * preferences, an EventBus, the user and terms repositories and a content refresher. The
 * constructor and create only store the providers. get resolves all six on each call and passes
 * them to newInstance, which invokes the presenter constructor with the same argument order.
 */
package nl.dalrolor.loogman.ui.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.refresher.ContentRefresher;
import nl.dalrolor.loogman.data.repo.terms.TermsRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainTabPresenter_Factory implements Factory<MainTabPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<TermsRepo> mTermsRepoProvider;

  private final Provider<ContentRefresher> contentRefresherProvider;

  @Override
  public MainTabPresenter get() {
    // Each get creates a new MainTabPresenter. Whether its dependencies are shared with other
    // objects depends on the scopes behind the providers.
    return newInstance(contextProvider.get(), mAppPreferencesProvider.get(), mEventBusProvider.get(), mUserRepoProvider.get(), mTermsRepoProvider.get(), contentRefresherProvider.get());
  }

  public MainTabPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> mEventBusProvider,
      Provider<UserRepo> mUserRepoProvider, Provider<TermsRepo> mTermsRepoProvider,
      Provider<ContentRefresher> contentRefresherProvider) {
    this.contextProvider = contextProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mTermsRepoProvider = mTermsRepoProvider;
    this.contentRefresherProvider = contentRefresherProvider;
  }

  public static MainTabPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> mAppPreferencesProvider, Provider<EventBus> mEventBusProvider,
      Provider<UserRepo> mUserRepoProvider, Provider<TermsRepo> mTermsRepoProvider,
      Provider<ContentRefresher> contentRefresherProvider) {
    return new MainTabPresenter_Factory(contextProvider, mAppPreferencesProvider, mEventBusProvider, mUserRepoProvider, mTermsRepoProvider, contentRefresherProvider);
  }

  /**
   * Takes values that are already resolved instead of providers, so a presenter can be built
   * without a factory instance.
   */
  public static MainTabPresenter newInstance(Context context, AppPreferences mAppPreferences,
      EventBus mEventBus, UserRepo mUserRepo, TermsRepo mTermsRepo,
      ContentRefresher contentRefresher) {
    return new MainTabPresenter(context, mAppPreferences, mEventBus, mUserRepo, mTermsRepo, contentRefresher);
  }
}
