/*
 * Provides the navigation action from the product overview to the order-complete screen by
 * delegating to the payment graph's shared action. The OrderScreenData is passed through
 * unchanged.
 */
package nl.dalrolor.loogman.ui.pay.overview;

import androidx.annotation.NonNull;

import nl.dalrolor.loogman.PaymentNavGraphDirections;
import nl.dalrolor.loogman.data.model.pay.OrderScreenData;

public class ProductOverviewFragmentDirections {
  private ProductOverviewFragmentDirections() {
  }

  @NonNull
  public static PaymentNavGraphDirections.ActionToOrderComplete actionToOrderComplete(
      @NonNull OrderScreenData orderViewData) {
    return PaymentNavGraphDirections.actionToOrderComplete(orderViewData);
  }
}
