/*
 * Fills a WasactiesListFragment's Picasso and list-presenter fields. injectMembers takes one value
 * from each provider and passes it to a static helper that assigns the matching field. The helpers
 * write the fields directly, so both fields must be accessible from this package.
 */
package nl.dalrolor.loogman.ui.main.spending;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WasactiesListFragment_MembersInjector implements MembersInjector<WasactiesListFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<WasactiesListPresenter> mListPresenterProvider;

  public WasactiesListFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<WasactiesListPresenter> mListPresenterProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mListPresenterProvider = mListPresenterProvider;
  }

  public static MembersInjector<WasactiesListFragment> create(Provider<Picasso> mPicassoProvider,
      Provider<WasactiesListPresenter> mListPresenterProvider) {
    return new WasactiesListFragment_MembersInjector(mPicassoProvider, mListPresenterProvider);
  }

  @Override
  public void injectMembers(WasactiesListFragment instance) {
    // Picasso is set before the presenter. Each injectMembers call asks both providers again, so
    // whether a repeated call yields new objects depends on how they are bound.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMListPresenter(instance, mListPresenterProvider.get());
  }

  /**
   * The annotation records the target field so Dagger can match this helper to mListPresenter.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.spending.WasactiesListFragment.mListPresenter")
  public static void injectMListPresenter(WasactiesListFragment instance,
      WasactiesListPresenter mListPresenter) {
    instance.mListPresenter = mListPresenter;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.spending.WasactiesListFragment.mPicasso")
  public static void injectMPicasso(WasactiesListFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
