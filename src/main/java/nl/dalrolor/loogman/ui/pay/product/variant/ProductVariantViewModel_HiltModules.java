/*
 * Registers ProductVariantViewModel with Hilt's view-model lookup through two modules keyed by the
 * same fully qualified class name. KeyModule adds that name to the key set in the
 * activity-retained component. BindsModule maps the name to the view model in the view-model
 * component.
 */
package nl.dalrolor.loogman.ui.pay.product.variant;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ProductVariantViewModel.class
)
public final class ProductVariantViewModel_HiltModules {
  private ProductVariantViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey on BindsModule.binds, so that the key set entry and
      // the map entry refer to the same view model.
      return "nl.dalrolor.loogman.ui.pay.product.variant.ProductVariantViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected ProductVariantViewModel as a ViewModel into the map under the class-name
     * key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("nl.dalrolor.loogman.ui.pay.product.variant.ProductVariantViewModel")
    public abstract ViewModel binds(ProductVariantViewModel vm);
  }
}
