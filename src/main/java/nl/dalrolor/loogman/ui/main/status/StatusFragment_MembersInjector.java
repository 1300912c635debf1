/*
 * Fills the picasso and presenter fields of a StatusFragment as a Dagger MembersInjector.
 * injectMembers pulls one value from each Provider and writes it through the matching static
 * inject method. The static methods assign the fields directly, so they work only because the
 * fields are not private.
 */
package nl.dalrolor.loogman.ui.main.status;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<StatusPresenter> presenterProvider;

  public StatusFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<StatusPresenter> presenterProvider) {
    this.picassoProvider = picassoProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatusFragment> create(Provider<Picasso> picassoProvider,
      Provider<StatusPresenter> presenterProvider) {
    return new StatusFragment_MembersInjector(picassoProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    // Picasso is set before the presenter, and both are set once per injectMembers call.
    injectPicasso(instance, picassoProvider.get());
    // A new presenter is only created if the provider is unscoped; a scoped provider hands back
    // the same one across fragment recreations.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.status.StatusFragment.picasso")
  public static void injectPicasso(StatusFragment instance, Picasso picasso) {
    // Overwrites any value already in the field without checks, including null if the provider
    // yields null.
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.status.StatusFragment.presenter")
  public static void injectPresenter(StatusFragment instance, StatusPresenter presenter) {
    instance.presenter = presenter;
  }
}
