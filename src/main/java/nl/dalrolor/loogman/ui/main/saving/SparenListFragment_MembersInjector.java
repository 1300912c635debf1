/*
 * Dagger member injector for SparenListFragment that writes six dependencies straight into the
 * fragment's fields. injectMembers reads each provider once and passes the value to a static
 * setter, one per field, that assigns it directly. The setters can also be used alone when a value
 * is already at hand. All six fields are declared on SparenListFragment itself, so no base-class
 * injector is involved.
 */
package nl.dalrolor.loogman.ui.main.saving;

import android.view.LayoutInflater;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.ui.FontManager;
import nl.dalrolor.loogman.ui.main.saving.adapter.SparenAdapter;
import nl.dalrolor.loogman.ui.main.saving.mvp.SparenListPresenter;

@QualifierMetadata
@DaggerGenerated
public final class SparenListFragment_MembersInjector implements MembersInjector<SparenListFragment> {
  private final Provider<Picasso> mPiccassoProvider;

  private final Provider<SparenAdapter> mSparenAdapterProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<FontManager> mFontManagerProvider;

  private final Provider<SparenListPresenter> mPresenterProvider;

  /**
   * Provider arguments are positional, and create() passes them to this constructor in the same
   * order.
   */
  public SparenListFragment_MembersInjector(Provider<Picasso> mPiccassoProvider,
      Provider<SparenAdapter> mSparenAdapterProvider, Provider<AppPreferences> mPrefsProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<FontManager> mFontManagerProvider,
      Provider<SparenListPresenter> mPresenterProvider) {
    this.mPiccassoProvider = mPiccassoProvider;
    this.mSparenAdapterProvider = mSparenAdapterProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.inflaterProvider = inflaterProvider;
    this.mFontManagerProvider = mFontManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Builds a new injector on each call and fetches no values.
   */
  public static MembersInjector<SparenListFragment> create(Provider<Picasso> mPiccassoProvider,
      Provider<SparenAdapter> mSparenAdapterProvider, Provider<AppPreferences> mPrefsProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<FontManager> mFontManagerProvider,
      Provider<SparenListPresenter> mPresenterProvider) {
    return new SparenListFragment_MembersInjector(mPiccassoProvider, mSparenAdapterProvider, mPrefsProvider, inflaterProvider, mFontManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SparenListFragment instance) {
    // Fields are set in this fixed order, with the presenter last. Each call to injectMembers asks
    // every provider again, so a fragment injected again gets whatever the providers return at
    // that time.
    injectMPiccasso(instance, mPiccassoProvider.get());
    injectMSparenAdapter(instance, mSparenAdapterProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectInflater(instance, inflaterProvider.get());
    injectMFontManager(instance, mFontManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Each setter assigns its field directly, so every injected field on SparenListFragment must be
   * visible from this package and not private.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.saving.SparenListFragment.inflater")
  public static void injectInflater(SparenListFragment instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.saving.SparenListFragment.mFontManager")
  public static void injectMFontManager(SparenListFragment instance, FontManager mFontManager) {
    instance.mFontManager = mFontManager;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.saving.SparenListFragment.mPiccasso")
  public static void injectMPiccasso(SparenListFragment instance, Picasso mPiccasso) {
    instance.mPiccasso = mPiccasso;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.saving.SparenListFragment.mPrefs")
  public static void injectMPrefs(SparenListFragment instance, AppPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.saving.SparenListFragment.mPresenter")
  public static void injectMPresenter(SparenListFragment instance, SparenListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * The annotation records the exact field this setter writes, here
   * SparenListFragment.mSparenAdapter.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.saving.SparenListFragment.mSparenAdapter")
  public static void injectMSparenAdapter(SparenListFragment instance,
      SparenAdapter mSparenAdapter) {
    instance.mSparenAdapter = mSparenAdapter;
  }
}
