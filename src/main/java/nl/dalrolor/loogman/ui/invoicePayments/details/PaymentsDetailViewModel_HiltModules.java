/*
 * Registers PaymentsDetailViewModel with Hilt's view model lookup in two halves. BindsModule puts
 * the instance into a string-keyed ViewModel map in the view model component. KeyModule adds the
 * same string to a key set in the activity-retained component. Both strings are identical, so the
 * set entry and the map entry name the same view model.
 */
package nl.dalrolor.loogman.ui.invoicePayments.details;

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
    topLevelClass = PaymentsDetailViewModel.class
)
public final class PaymentsDetailViewModel_HiltModules {
  /**
   * Private constructors here and in KeyModule and BindsModule prevent instantiation; only static
   * and abstract members are used.
   */
  private PaymentsDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.dalrolor.loogman.ui.invoicePayments.details.PaymentsDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentsDetailViewModel vm);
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
      return "nl.dalrolor.loogman.ui.invoicePayments.details.PaymentsDetailViewModel";
    }
  }
}
