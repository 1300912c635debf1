/*
 * Supplies the PaymentsDetailViewModel key string to Dagger as a Factory of String. get and
 * provide both route to KeyModule.provide, which is wrapped in a not-null check.
 */
package nl.dalrolor.loogman.ui.invoicePayments.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared, stateless instance, created when the holder class is first loaded, so
    // create never allocates.
    return PaymentsDetailKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // The check fails at runtime if the module method ever returns null, instead of handing null
    // to the key set.
    return Preconditions.checkNotNullFromProvides(PaymentsDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class PaymentsDetailKeyFactoryHolder {
    static final PaymentsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
