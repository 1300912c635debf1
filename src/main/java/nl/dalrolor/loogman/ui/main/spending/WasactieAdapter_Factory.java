/*
 * Builds WasactieAdapter instances for Dagger from a Picasso provider and a FontManager provider.
 * get() pulls one of each and hands them to the static newInstance, which calls the adapter's
 * constructor directly. create only stores the providers.
 */
package nl.dalrolor.loogman.ui.main.spending;

import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.dalrolor.loogman.ui.FontManager;

@DaggerGenerated
public final class WasactieAdapter_Factory implements Factory<WasactieAdapter> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<FontManager> fontManagerProvider;

  public WasactieAdapter_Factory(Provider<Picasso> picassoProvider,
      Provider<FontManager> fontManagerProvider) {
    this.picassoProvider = picassoProvider;
    this.fontManagerProvider = fontManagerProvider;
  }

  @Override
  public WasactieAdapter get() {
    // Providers are queried on every call, so each get() yields a new adapter.
    return newInstance(picassoProvider.get(), fontManagerProvider.get());
  }

  public static WasactieAdapter_Factory create(Provider<Picasso> picassoProvider,
      Provider<FontManager> fontManagerProvider) {
    return new WasactieAdapter_Factory(picassoProvider, fontManagerProvider);
  }

  /**
   * Usable without the factory, e.g. in tests, by passing ready instances.
   */
  public static WasactieAdapter newInstance(Picasso picasso, FontManager fontManager) {
    return new WasactieAdapter(picasso, fontManager);
  }
}
