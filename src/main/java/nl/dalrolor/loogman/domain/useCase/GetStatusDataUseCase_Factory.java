/*
 * Builds GetStatusDataUseCase objects from a user repo provider and an event bus provider. get()
 * reads both providers and passes them to newInstance(), which calls the constructor, so each call
 * yields a new instance.
 */
package nl.dalrolor.loogman.domain.useCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.repo.user.UserRepo;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStatusDataUseCase_Factory implements Factory<GetStatusDataUseCase> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<EventBus> mEventBusProvider;

  public GetStatusDataUseCase_Factory(Provider<UserRepo> userRepoProvider,
      Provider<EventBus> mEventBusProvider) {
    this.userRepoProvider = userRepoProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public GetStatusDataUseCase get() {
    // Repo first, then event bus, matching the constructor's parameter order.
    return newInstance(userRepoProvider.get(), mEventBusProvider.get());
  }

  public static GetStatusDataUseCase_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<EventBus> mEventBusProvider) {
    return new GetStatusDataUseCase_Factory(userRepoProvider, mEventBusProvider);
  }

  public static GetStatusDataUseCase newInstance(UserRepo userRepo, EventBus mEventBus) {
    return new GetStatusDataUseCase(userRepo, mEventBus);
  }
}
