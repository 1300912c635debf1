/*
 * Hilt entry point in the fragment component, used to inject the fields of an EditPaymentCard
 * instance.
 */
package nl.dalrolor.loogman.ui.profile.card;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditPaymentCard.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditPaymentCard_GeneratedInjector {
  void injectEditPaymentCard(EditPaymentCard editPaymentCard);
}
