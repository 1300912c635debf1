/*
 * Registers RedeemCodeViewModel with Hilt's view model lookup in two parts. BindsModule, installed
 * in the ViewModelComponent, puts the instance into a map of ViewModel entries keyed by the
 * class's full name. KeyModule, installed in the ActivityRetainedComponent, adds the same name to
 * the key set. The two string literals must stay identical, because the name in the key set is
 * what selects the map entry.
 */
package nl.dalrolor.loogman.ui.profile.redeemCode;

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
    topLevelClass = RedeemCodeViewModel.class
)
public final class RedeemCodeViewModel_HiltModules {
  private RedeemCodeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.dalrolor.loogman.ui.profile.redeemCode.RedeemCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RedeemCodeViewModel vm);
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
      return "nl.dalrolor.loogman.ui.profile.redeemCode.RedeemCodeViewModel";
    }
  }
}
