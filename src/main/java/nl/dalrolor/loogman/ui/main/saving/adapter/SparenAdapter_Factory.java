/*
 * Builds SparenAdapter instances for Dagger. get() asks the held Picasso provider for a value and
 * passes it to newInstance, which calls the adapter's one-argument constructor. create() wraps a
 * provider in a new factory, and each get() call makes a fresh adapter.
 */
package nl.dalrolor.loogman.ui.main.saving.adapter;

import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SparenAdapter_Factory implements Factory<SparenAdapter> {
  private final Provider<Picasso> picassoProvider;

  public SparenAdapter_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public SparenAdapter get() {
    return newInstance(picassoProvider.get());
  }

  public static SparenAdapter_Factory create(Provider<Picasso> picassoProvider) {
    return new SparenAdapter_Factory(picassoProvider);
  }

  public static SparenAdapter newInstance(Picasso picasso) {
    return new SparenAdapter(picasso);
  }
}
