/*
 * Dagger factory for AddressPresenter that draws a UserRepo and an ErrorHandler from their
 * providers. get fetches both values on every call and hands them to newInstance, which calls the
 * presenter's constructor with the repo first and the error handler second. create only wraps the
 * two providers in a new factory.
 */
package nl.dalrolor.loogman.ui.profile.adress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AddressPresenter_Factory(Provider<UserRepo> userRepoProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.userRepoProvider = userRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AddressPresenter get() {
    // Returns a fresh presenter on each call, built from whatever the providers return at that
    // moment.
    return newInstance(userRepoProvider.get(), errorHandlerProvider.get());
  }

  public static AddressPresenter_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AddressPresenter_Factory(userRepoProvider, errorHandlerProvider);
  }

  public static AddressPresenter newInstance(UserRepo userRepo, ErrorHandler errorHandler) {
    return new AddressPresenter(userRepo, errorHandler);
  }
}
