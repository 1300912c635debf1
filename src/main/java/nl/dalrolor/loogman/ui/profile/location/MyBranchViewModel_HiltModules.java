/*
 * Registers MyBranchViewModel with Hilt's view model lookup through two Dagger modules keyed by
 * the class's fully qualified name. BindsModule, installed in the view model component, puts the
 * view model into a string-keyed map of ViewModel bindings, while KeyModule, installed in the
 * activity-retained component, adds the same string to a key set. The two strings must stay
 * identical so the key and the map entry match.
 */
package nl.dalrolor.loogman.ui.profile.location;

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
    topLevelClass = MyBranchViewModel.class
)
public final class MyBranchViewModel_HiltModules {
  /**
   * The outer class only groups the modules and is never instantiated.
   */
  private MyBranchViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.dalrolor.loogman.ui.profile.location.MyBranchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyBranchViewModel vm);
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
      return "nl.dalrolor.loogman.ui.profile.location.MyBranchViewModel";
    }
  }
}
