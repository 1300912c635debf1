/*
 * Fills the EventBus field of an AvatarDialogFragment. injectMembers pulls a bus from the Provider
 * on each call and hands it to the static setter, which writes the field directly. The static
 * setter can also be called on its own with any bus.
 */
package nl.dalrolor.loogman.ui.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarDialogFragment_MembersInjector implements MembersInjector<AvatarDialogFragment> {
  private final Provider<EventBus> mEventBusProvider;

  public AvatarDialogFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<AvatarDialogFragment> create(Provider<EventBus> mEventBusProvider) {
    return new AvatarDialogFragment_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(AvatarDialogFragment instance) {
    // The provider is asked for a bus at injection time, not at construction, so whether every
    // fragment gets the same bus depends on the provider's binding.
    injectMEventBus(instance, mEventBusProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.profile.AvatarDialogFragment.mEventBus")
  public static void injectMEventBus(AvatarDialogFragment instance, EventBus mEventBus) {
    // Writes the field directly, so mEventBus must be visible from this package.
    instance.mEventBus = mEventBus;
  }
}
