/*
 * Registers LoginCodeViewModel with Hilt's view model lookup. BindsModule, in the
 * ViewModelComponent, puts the instance into the ViewModel map under the class's full name as its
 * key. KeyModule, in the ActivityRetainedComponent, contributes that same name to the key set. The
 * two literals must match, since the key set's entry is what selects the map binding.
 */
package nl.dalrolor.loogman.ui.signup.login;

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
    topLevelClass = LoginCodeViewModel.class
)
public final class LoginCodeViewModel_HiltModules {
  private LoginCodeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.dalrolor.loogman.ui.signup.login.LoginCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginCodeViewModel vm);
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
      return "nl.dalrolor.loogman.ui.signup.login.LoginCodeViewModel";
    }
  }
}
