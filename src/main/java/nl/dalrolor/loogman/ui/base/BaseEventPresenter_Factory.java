/*
 * Creates a new BaseEventPresenter on each get(). The EventBus from the first provider goes into
 * the constructor, and the members injector then assigns the public mEventBus field again from the
 * second provider.
 */
package nl.dalrolor.loogman.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseEventPresenter_Factory<V extends MvpView> implements Factory<BaseEventPresenter<V>> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EventBus> mEventBusProvider;

  public BaseEventPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<EventBus> mEventBusProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public BaseEventPresenter<V> get() {
    BaseEventPresenter<V> instance = newInstance(eventBusProvider.get());
    // Field injection runs after construction, so the field ends up holding the second provider's
    // bus; if both providers return the same bus, the value stays the same.
    BaseEventPresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    return instance;
  }

  public static <V extends MvpView> BaseEventPresenter_Factory<V> create(
      Provider<EventBus> eventBusProvider, Provider<EventBus> mEventBusProvider) {
    return new BaseEventPresenter_Factory<V>(eventBusProvider, mEventBusProvider);
  }

  public static <V extends MvpView> BaseEventPresenter<V> newInstance(EventBus mEventBus) {
    return new BaseEventPresenter<V>(mEventBus);
  }
}
