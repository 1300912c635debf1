/*
 * Registers ProductOverviewModel with Hilt's ViewModel support through two modules. BindsModule
 * puts the model into the ViewModel map in the ViewModel component, keyed by its fully qualified
 * class name. KeyModule adds the same name to the key set in the activity-retained component. The
 * two strings must match exactly, or the lookup will not find the binding.
 */
package nl.dalrolor.loogman.ui.pay.overview;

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
    topLevelClass = ProductOverviewModel.class
)
public final class ProductOverviewModel_HiltModules {
  /**
   * The outer class only holds the nested modules and cannot be instantiated.
   */
  private ProductOverviewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.dalrolor.loogman.ui.pay.overview.ProductOverviewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductOverviewModel vm);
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
      return "nl.dalrolor.loogman.ui.pay.overview.ProductOverviewModel";
    }
  }
}
