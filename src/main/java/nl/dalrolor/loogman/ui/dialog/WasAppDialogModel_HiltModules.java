/*
 * Registers WasAppDialogModel with Hilt's view-model map. One module adds the class-name key to
 * the key set, and the other binds the model into the map under that same key, so the two strings
 * must match.
 */
package nl.dalrolor.loogman.ui.dialog;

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
    topLevelClass = WasAppDialogModel.class
)
public final class WasAppDialogModel_HiltModules {
  /**
   * Private constructor; the class only groups the nested modules.
   */
  private WasAppDialogModel_HiltModules() {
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
      return "nl.dalrolor.loogman.ui.dialog.WasAppDialogModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.dalrolor.loogman.ui.dialog.WasAppDialogModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WasAppDialogModel vm);
  }
}
