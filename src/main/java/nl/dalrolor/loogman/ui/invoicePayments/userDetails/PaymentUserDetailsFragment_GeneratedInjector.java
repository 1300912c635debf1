/*
 * Declares the entry point Hilt installs in the fragment component, through which that component
 * injects the fields of the PaymentUserDetailsFragment passed to injectPaymentUserDetailsFragment.
 */
package nl.dalrolor.loogman.ui.invoicePayments.userDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentUserDetailsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PaymentUserDetailsFragment_GeneratedInjector {
  void injectPaymentUserDetailsFragment(PaymentUserDetailsFragment paymentUserDetailsFragment);
}
