/*
 * Injects a Picasso instance into a WasAppDialogFragment's picasso field, taking it from the
 * provider each time injectMembers runs.
 */
package nl.dalrolor.loogman.ui.dialog;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WasAppDialogFragment_MembersInjector implements MembersInjector<WasAppDialogFragment> {
  private final Provider<Picasso> picassoProvider;

  public WasAppDialogFragment_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<WasAppDialogFragment> create(Provider<Picasso> picassoProvider) {
    return new WasAppDialogFragment_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(WasAppDialogFragment instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Static setter that works on its own, for example from a subclass's injector, as the web-view
   * fragment's injector does for its base class; it assigns whatever it receives, including null.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment.picasso")
  public static void injectPicasso(WasAppDialogFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
