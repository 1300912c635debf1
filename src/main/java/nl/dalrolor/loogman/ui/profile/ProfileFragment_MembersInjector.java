/*
 * Fills the injected fields of a ProfileFragment from five providers. injectMembers asks each
 * provider for a value at call time and writes it through a static setter. The font manager goes
 * through BaseToolBarFragment_MembersInjector because that field belongs to the base class, while
 * the four setters here write fields declared on ProfileFragment. The static create method and the
 * constructor build the same injector, and each static setter can be called alone to set one
 * field.
 */
package nl.dalrolor.loogman.ui.profile;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.ui.FontManager;
import nl.dalrolor.loogman.ui.base.BaseToolBarFragment_MembersInjector;
import nl.dalrolor.loogman.ui.profile.adapter.LicenseRecyclerAdapter;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  // Providers are kept instead of values, so each injectMembers call fetches a fresh or shared
  // instance, as each binding decides.
  private final Provider<FontManager> mFontManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<LicenseRecyclerAdapter> mLicenseRecyclerAdapterProvider;

  private final Provider<ProfilePresenter> mProfilePresenterProvider;

  public ProfileFragment_MembersInjector(Provider<FontManager> mFontManagerProvider,
      Provider<Picasso> mPicassoProvider, Provider<AppPreferences> mAppPreferencesProvider,
      Provider<LicenseRecyclerAdapter> mLicenseRecyclerAdapterProvider,
      Provider<ProfilePresenter> mProfilePresenterProvider) {
    this.mFontManagerProvider = mFontManagerProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.mLicenseRecyclerAdapterProvider = mLicenseRecyclerAdapterProvider;
    this.mProfilePresenterProvider = mProfilePresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<FontManager> mFontManagerProvider,
      Provider<Picasso> mPicassoProvider, Provider<AppPreferences> mAppPreferencesProvider,
      Provider<LicenseRecyclerAdapter> mLicenseRecyclerAdapterProvider,
      Provider<ProfilePresenter> mProfilePresenterProvider) {
    return new ProfileFragment_MembersInjector(mFontManagerProvider, mPicassoProvider, mAppPreferencesProvider, mLicenseRecyclerAdapterProvider, mProfilePresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The base-class field is set first, then the fragment's own fields, in the same order as the
    // constructor's providers.
    BaseToolBarFragment_MembersInjector.injectMFontManager(instance, mFontManagerProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMAppPreferences(instance, mAppPreferencesProvider.get());
    injectMLicenseRecyclerAdapter(instance, mLicenseRecyclerAdapterProvider.get());
    // Each field gets its own get() call. If a provider throws, the fields set before it stay set
    // and the rest stay unset.
    injectMProfilePresenter(instance, mProfilePresenterProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.profile.ProfileFragment.mPicasso")
  public static void injectMPicasso(ProfileFragment instance, Picasso mPicasso) {
    // Writes the field directly, so mPicasso must be visible from this package.
    instance.mPicasso = mPicasso;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.profile.ProfileFragment.mAppPreferences")
  public static void injectMAppPreferences(ProfileFragment instance,
      AppPreferences mAppPreferences) {
    instance.mAppPreferences = mAppPreferences;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.profile.ProfileFragment.mLicenseRecyclerAdapter")
  public static void injectMLicenseRecyclerAdapter(ProfileFragment instance,
      LicenseRecyclerAdapter mLicenseRecyclerAdapter) {
    // The adapter instance comes from its provider, so its lifetime follows the binding's scope
    // rather than the fragment's.
    instance.mLicenseRecyclerAdapter = mLicenseRecyclerAdapter;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.profile.ProfileFragment.mProfilePresenter")
  public static void injectMProfilePresenter(ProfileFragment instance,
      ProfilePresenter mProfilePresenter) {
    instance.mProfilePresenter = mProfilePresenter;
  }
}
