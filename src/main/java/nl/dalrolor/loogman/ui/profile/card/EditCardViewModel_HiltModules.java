/*
 * Registers EditCardViewModel with Hilt's view model lookup. One module binds the instance into a
 * map in the view model component, keyed by the class's fully qualified name. The other module
 * contributes the same name to a key set in the activity-retained component. The two string
 * literals are identical, which ties the key set entry to the map entry.
 */
package nl.dalrolor.loogman.ui.profile.card;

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
    topLevelClass = EditCardViewModel.class
)
public final class EditCardViewModel_HiltModules {
  private EditCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("unchecked")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.dalrolor.loogman.ui.profile.card.EditCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditCardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so this module adds exactly one entry for this view model to the key
     * set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.dalrolor.loogman.ui.profile.card.EditCardViewModel";
    }
  }
}
