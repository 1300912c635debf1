/*
 * Registers ShareDialogViewModel with Hilt's view model lookup through two nested modules.
 * KeyModule is installed in ActivityRetainedComponent and adds the class name to the
 * HiltViewModelMap key set. BindsModule is installed in ViewModelComponent and binds the view
 * model into the ViewModel map under the identical string key. The key set entry and the map entry
 * therefore name the same class.
 */
package nl.dalrolor.loogman.ui.main.spending.share;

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
    topLevelClass = ShareDialogViewModel.class
)
public final class ShareDialogViewModel_HiltModules {
  /**
   * Private constructor, so the outer class serves only as a container for the two modules.
   */
  private ShareDialogViewModel_HiltModules() {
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
      return "nl.dalrolor.loogman.ui.main.spending.share.ShareDialogViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.dalrolor.loogman.ui.main.spending.share.ShareDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShareDialogViewModel vm);
  }
}
