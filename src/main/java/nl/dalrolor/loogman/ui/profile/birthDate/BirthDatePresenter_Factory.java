/*
 * Builds BirthDatePresenter instances by taking a Context, a UserRepo and an ErrorHandler from
 * their providers and passing them to the presenter's constructor in that order. Each get call
 * constructs a new presenter through newInstance.
 */
package nl.dalrolor.loogman.ui.profile.birthDate;

import android.content.Context;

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
    "rawtypes"
})
public final class BirthDatePresenter_Factory implements Factory<BirthDatePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public BirthDatePresenter_Factory(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.userRepoProvider = userRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Resolves all three dependencies at call time, so a provider that throws here stops the
  // presenter from being created.
  @Override
  public BirthDatePresenter get() {
    return newInstance(contextProvider.get(), userRepoProvider.get(), errorHandlerProvider.get());
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static BirthDatePresenter_Factory create(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new BirthDatePresenter_Factory(contextProvider, userRepoProvider, errorHandlerProvider);
  }

  // Lets a caller that already holds the three dependencies build a presenter without going
  // through providers.
  public static BirthDatePresenter newInstance(Context context, UserRepo userRepo,
      ErrorHandler errorHandler) {
    return new BirthDatePresenter(context, userRepo, errorHandler);
  }
}
