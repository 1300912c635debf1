/*
 * Dagger factory for ContactPresenter that holds providers for the API service and the user
 * repository. Each get() builds a new presenter from values freshly requested from those
 * providers. newInstance lets callers that already hold the dependencies build one directly.
 */
package nl.dalrolor.loogman.ui.main.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.remote.ApiService;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserRepo> userRepoProvider;

  public ContactPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserRepo> userRepoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public ContactPresenter get() {
    // Nothing is cached here, so any single-instance behaviour must come from the component that
    // wraps this factory.
    return newInstance(apiServiceProvider.get(), userRepoProvider.get());
  }

  public static ContactPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserRepo> userRepoProvider) {
    return new ContactPresenter_Factory(apiServiceProvider, userRepoProvider);
  }

  public static ContactPresenter newInstance(ApiService apiService, UserRepo userRepo) {
    return new ContactPresenter(apiService, userRepo);
  }
}
