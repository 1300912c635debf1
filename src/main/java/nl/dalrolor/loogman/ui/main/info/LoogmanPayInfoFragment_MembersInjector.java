/*
 * Dagger member injector for LoogmanPayInfoFragment. injectMembers pulls one Picasso from the
 * provider and writes it into the fragment's picasso field through injectPicasso. The static
 * injectPicasso can also be called directly when a Picasso instance is already at hand, which
 * skips the provider.
 */
package nl.dalrolor.loogman.ui.main.info;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoogmanPayInfoFragment_MembersInjector implements MembersInjector<LoogmanPayInfoFragment> {
  private final Provider<Picasso> picassoProvider;

  public LoogmanPayInfoFragment_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<LoogmanPayInfoFragment> create(Provider<Picasso> picassoProvider) {
    return new LoogmanPayInfoFragment_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(LoogmanPayInfoFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one Picasso
    // depends on how that provider is scoped.
    injectPicasso(instance, picassoProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoFragment.picasso")
  public static void injectPicasso(LoogmanPayInfoFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
