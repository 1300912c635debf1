/*
 * Registers LoogmanPayModel with Hilt's ViewModel lookup in two halves. BindsModule puts the model
 * into a ViewModel-component map under its fully qualified class name. KeyModule adds that same
 * name to a key set in the activity-retained component.
 */
package nl.dalrolor.loogman.ui.pay;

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
    topLevelClass = LoogmanPayModel.class
)
public final class LoogmanPayModel_HiltModules {
  private LoogmanPayModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.dalrolor.loogman.ui.pay.LoogmanPayModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoogmanPayModel vm);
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
      // Must equal the StringKey on binds() character for character, or the key and the map entry
      // for this model will not match.
      return "nl.dalrolor.loogman.ui.pay.LoogmanPayModel";
    }
  }
}
