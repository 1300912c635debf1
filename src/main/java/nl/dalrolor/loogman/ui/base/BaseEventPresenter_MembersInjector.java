/*
 * Sets the public mEventBus field of an existing BaseEventPresenter from a provider. It does this
 * through either injectMembers or the static injectMEventBus, which BaseEventPresenter_Factory
 * calls right after construction.
 */
package nl.dalrolor.loogman.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseEventPresenter_MembersInjector<V extends MvpView> implements MembersInjector<BaseEventPresenter<V>> {
  private final Provider<EventBus> mEventBusProvider;

  public BaseEventPresenter_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static <V extends MvpView> MembersInjector<BaseEventPresenter<V>> create(
      Provider<EventBus> mEventBusProvider) {
    return new BaseEventPresenter_MembersInjector<V>(mEventBusProvider);
  }

  @Override
  public void injectMembers(BaseEventPresenter<V> instance) {
    // The provider is read on each call, so injecting the same presenter twice overwrites the
    // field with whatever the provider returns the second time.
    injectMEventBus(instance, mEventBusProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.BaseEventPresenter.mEventBus")
  public static <V extends MvpView> void injectMEventBus(BaseEventPresenter<V> instance,
      EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
