/*
 * Builds navigation actions that start on the branch screen: one to the product screen carrying a
 * branch id, and one that reuses the payment graph's action to the order-complete screen.
 * ActionLocationToProduct keeps its argument in a map and turns it into a Bundle for the
 * navigation controller. Two actions are equal when their action ids and branch ids match.
 */
package nl.dalrolor.loogman.ui.pay.location;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import nl.dalrolor.loogman.PaymentNavGraphDirections;
import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.data.model.pay.OrderScreenData;

public class PayBranchFragmentDirections {
  private PayBranchFragmentDirections() {
  }

  @NonNull
  public static ActionLocationToProduct actionLocationToProduct(int branchId) {
    return new ActionLocationToProduct(branchId);
  }

  @NonNull
  public static PaymentNavGraphDirections.ActionToOrderComplete actionToOrderComplete(
      @NonNull OrderScreenData payload) {
    return PaymentNavGraphDirections.actionToOrderComplete(payload);
  }

  public static class ActionLocationToProduct implements NavDirections {
    /**
     * A raw map holding the boxed branchId; the constructor always stores it and nothing removes
     * it, so the containsKey checks always pass and getBranchId never unboxes null.
     */
    private final HashMap arguments = new HashMap();

    private ActionLocationToProduct(int branchId) {
      this.arguments.put("branchId", branchId);
    }

    /**
     * Returns this so calls can chain: actionLocationToProduct(1).setBranchId(7) ends with
     * branchId 7.
     */
    @NonNull
    public ActionLocationToProduct setBranchId(int branchId) {
      this.arguments.put("branchId", branchId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The Bundle key "branchId" is the argument name that the destination reads.
      Bundle __result = new Bundle();
      if (arguments.containsKey("branchId")) {
        int branchId = (Integer) arguments.get("branchId");
        __result.putInt("branchId", branchId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_location_to_product;
    }

    @SuppressWarnings("unchecked")
    public int getBranchId() {
      return (int) arguments.get("branchId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLocationToProduct that = (ActionLocationToProduct) object;
      // Compares whether the key is present before comparing values, so the unboxing in
      // getBranchId works on both sides.
      if (arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
        return false;
      }
      if (getBranchId() != that.getBranchId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: branchId 5 gives 31 * 1 + 5 = 36, then the result becomes 36 * 31 plus the
      // action id.
      result = 31 * result + (getBranchId());
      result = 31 * result + (getActionId());
      return result;
    }

    @Override
    public String toString() {
      return "ActionLocationToProduct(actionId=" + getActionId() + "){"
          + "branchId=" + getBranchId()
          + "}";
    }
  }
}
