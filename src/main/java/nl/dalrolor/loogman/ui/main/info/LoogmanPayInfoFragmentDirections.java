/*
 * Navigation actions from the pay info screen; the single action forwards to the payment graph's
 * shared order complete action with the order screen data.
 */
package nl.dalrolor.loogman.ui.main.info;

import androidx.annotation.NonNull;

import nl.dalrolor.loogman.PaymentNavGraphDirections;
import nl.dalrolor.loogman.data.model.pay.OrderScreenData;

public class LoogmanPayInfoFragmentDirections {
    private LoogmanPayInfoFragmentDirections() {
    }

    @NonNull
    public static PaymentNavGraphDirections.ActionToOrderComplete actionToOrderComplete(
            @NonNull OrderScreenData data) {
        return PaymentNavGraphDirections.actionToOrderComplete(data);
    }
}
