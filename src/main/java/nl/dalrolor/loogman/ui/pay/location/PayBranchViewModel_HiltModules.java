/*
 * Registers PayBranchViewModel with Hilt's ViewModel lookup. BindsModule puts the ViewModel into a
 * ViewModel-component map under its fully qualified class name. KeyModule adds the same name to a
 * key set in the activity-retained component.
 */
package nl.dalrolor.loogman.ui.pay.location;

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
    topLevelClass = PayBranchViewModel.class
)
public final class PayBranchViewModel_HiltModules {
  private PayBranchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.dalrolor.loogman.ui.pay.location.PayBranchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PayBranchViewModel vm);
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
      // Must match the StringKey on binds() exactly, or the key and the map entry for this
      // ViewModel will not match.
      return "nl.dalrolor.loogman.ui.pay.location.PayBranchViewModel";
    }
  }
}
