/*
 * Declares the entry point Hilt installs in the fragment component, through which that component
 * injects the fields of the PaymentsDetailsFragment passed to injectPaymentsDetailsFragment.
 */
package nl.dalrolor.loogman.ui.invoicePayments.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentsDetailsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PaymentsDetailsFragment_GeneratedInjector {
  void injectPaymentsDetailsFragment(PaymentsDetailsFragment paymentsDetailsFragment);
}
