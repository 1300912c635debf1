/*
 * Registers PaymentUserDetailsModel with Hilt's view model lookup in two halves. BindsModule puts
 * the instance into a string-keyed ViewModel map in the view model component. KeyModule adds the
 * same string to a key set in the activity-retained component. Both strings are identical, so the
 * set entry and the map entry name the same view model.
 */
package nl.dalrolor.loogman.ui.invoicePayments.userDetails;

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
    topLevelClass = PaymentUserDetailsModel.class
)
public final class PaymentUserDetailsModel_HiltModules {
  /**
   * Private constructors here and in KeyModule and BindsModule prevent instantiation; only static
   * and abstract members are used.
   */
  private PaymentUserDetailsModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.dalrolor.loogman.ui.invoicePayments.userDetails.PaymentUserDetailsModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentUserDetailsModel vm);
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
      return "nl.dalrolor.loogman.ui.invoicePayments.userDetails.PaymentUserDetailsModel";
    }
  }
}
