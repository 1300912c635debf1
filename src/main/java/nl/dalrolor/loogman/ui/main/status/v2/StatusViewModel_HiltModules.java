/*
 * Registers StatusViewModel for Hilt's view model lookup, using its fully qualified class name as
 * the key. KeyModule is installed in ActivityRetainedComponent and adds that name to the
 * HiltViewModelMap key set. BindsModule is installed in ViewModelComponent and binds the
 * StatusViewModel instance into the ViewModel map under the identical string. The set entry and
 * the map entry therefore refer to the same class.
 */
package nl.dalrolor.loogman.ui.main.status.v2;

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
    topLevelClass = StatusViewModel.class
)
public final class StatusViewModel_HiltModules {
  /**
   * Private constructor, so the outer class is only a namespace for the modules.
   */
  private StatusViewModel_HiltModules() {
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
      return "nl.dalrolor.loogman.ui.main.status.v2.StatusViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.dalrolor.loogman.ui.main.status.v2.StatusViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StatusViewModel vm);
  }
}
