/*
 * Registers ProductViewModel with Hilt's view model lookup through two modules that share the same
 * fully qualified class-name string. BindsModule puts the view model into a string-keyed map of
 * ViewModel bindings in the view model component. KeyModule adds that same string to the key set
 * in the activity-retained component. The two strings must stay identical for the lookup to find
 * the binding.
 */
package nl.dalrolor.loogman.ui.pay.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = ProductViewModel.class
)
public final class ProductViewModel_HiltModules {
  private ProductViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("nl.dalrolor.loogman.ui.pay.product.ProductViewModel")
    public abstract ViewModel binds(ProductViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on the binds method exactly.
      return "nl.dalrolor.loogman.ui.pay.product.ProductViewModel";
    }
  }
}
