/*
 * Exposes the navigation action to the order-complete destination from this screen. It delegates
 * to PaymentNavGraphDirections, so both entry points build the same action for the given non-null
 * OrderScreenData.
 */
package nl.dalrolor.loogman.ui.pay.success;

import androidx.annotation.NonNull;

import nl.dalrolor.loogman.PaymentNavGraphDirections;
import nl.dalrolor.loogman.data.model.pay.OrderScreenData;

public class PayOrderCompleteFragmentDirections {
  private PayOrderCompleteFragmentDirections() {
  }

  @NonNull
  public static PaymentNavGraphDirections.ActionToOrderComplete actionToOrderComplete(@NonNull OrderScreenData viewData) {
    return PaymentNavGraphDirections.actionToOrderComplete(viewData);
  }
}
