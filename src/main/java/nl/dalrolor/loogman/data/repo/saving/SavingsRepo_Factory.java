/*
 * Creates SavingsRepo objects whose only dependency is an EventBus. get() pulls the bus from its
 * provider and hands it to newInstance(), which calls the constructor.
 */
package nl.dalrolor.loogman.data.repo.saving;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsRepo_Factory implements Factory<SavingsRepo> {
  private final Provider<EventBus> mBusProvider;

  public SavingsRepo_Factory(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public SavingsRepo get() {
    return newInstance(mBusProvider.get());
  }

  public static SavingsRepo_Factory create(Provider<EventBus> mBusProvider) {
    return new SavingsRepo_Factory(mBusProvider);
  }

  public static SavingsRepo newInstance(EventBus mBus) {
    return new SavingsRepo(mBus);
  }
}
