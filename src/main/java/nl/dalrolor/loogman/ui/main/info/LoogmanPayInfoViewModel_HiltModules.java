/*
 * Registers LoogmanPayInfoViewModel with Hilt's view-model lookup in two halves, both keyed by the
 * same fully qualified class-name string. BindsModule, installed in the view-model component, puts
 * the view model into the map of ViewModel bindings. KeyModule, installed in the activity-retained
 * component, adds the key to the set of known keys. Both strings must match exactly for a lookup
 * by key to find the binding.
 */
package nl.dalrolor.loogman.ui.main.info;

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
    topLevelClass = LoogmanPayInfoViewModel.class
)
public final class LoogmanPayInfoViewModel_HiltModules {
  private LoogmanPayInfoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoogmanPayInfoViewModel vm);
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
      return "nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoViewModel";
    }
  }
}
