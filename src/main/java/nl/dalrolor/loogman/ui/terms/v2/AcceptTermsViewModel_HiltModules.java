/*
 * Registers AcceptTermsViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule adds the class name to the key set in the activity-retained component. BindsModule
 * puts the same view model into a string-keyed map in the view-model component, under that same
 * name. The private constructors keep these holders from being instantiated.
 */
package nl.dalrolor.loogman.ui.terms.v2;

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
    topLevelClass = AcceptTermsViewModel.class
)
public final class AcceptTermsViewModel_HiltModules {
  private AcceptTermsViewModel_HiltModules() {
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
      // Must equal the @StringKey on binds below character for character, or the key set and the
      // view model map fall out of step.
      return "nl.dalrolor.loogman.ui.terms.v2.AcceptTermsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.dalrolor.loogman.ui.terms.v2.AcceptTermsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AcceptTermsViewModel viewModel);
  }
}
