/*
 * Registers WasAppDialogModelV2 with Hilt's view model machinery through two modules. KeyModule
 * adds the class name to the key set in the activity-retained component. BindsModule maps the same
 * name to the view model in the view model component. Hilt checks the set to decide whether a
 * requested view model is one it creates, then builds it from the map.
 */
package nl.dalrolor.loogman.ui.dialog.compose;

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
    topLevelClass = WasAppDialogModelV2.class
)
public final class WasAppDialogModelV2_HiltModules {
  private WasAppDialogModelV2_HiltModules() {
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
      // This string must equal the StringKey in BindsModule, or the lookup from key set to map
      // fails.
      return "nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogModelV2";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogModelV2")
    @HiltViewModelMap
    public abstract ViewModel binds(WasAppDialogModelV2 vm);
  }
}
