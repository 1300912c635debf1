/*
 * Builds the request for moving to the order-complete screen. The static factory wraps a required
 * OrderScreenData in an ActionToOrderComplete. That object keeps the data in a map and, when
 * navigation asks, turns it into a Bundle to go with the action's id. equals and hashCode use only
 * the held data and the id, so two requests carrying equal data count as the same request.
 */
package nl.dalrolor.loogman;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import nl.dalrolor.loogman.data.model.pay.OrderScreenData;

/**
 * Static entry points for the actions defined on the payment graph itself, which every screen of the
 * graph can take. The class cannot be instantiated.
 */
public class PaymentNavGraphDirections {
  private PaymentNavGraphDirections() {
  }

  /**
   * Passes straight to the private constructor, which refuses a null viewData, so every action
   * built here holds the key.
   */
  @NonNull
  public static ActionToOrderComplete actionToOrderComplete(@NonNull OrderScreenData viewData) {
    return new ActionToOrderComplete(viewData);
  }

  /**
   * The graph's global action to the order-complete screen, carrying a required OrderScreenData
   * under "viewData", the key PayOrderCompleteFragmentArgs reads.
   */
  public static class ActionToOrderComplete implements NavDirections {
    /**
     * Raw map from argument name to value. "viewData" is the only key ever put, and both the
     * constructor and setViewData put it, so the containsKey checks in getArguments and equals
     * hold for every built instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToOrderComplete(@NonNull OrderScreenData viewData) {
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewData", viewData);
    }

    /**
     * Replaces the held data in place and returns this, so calls can be chained. A null is refused
     * exactly as the constructor refuses it.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToOrderComplete setViewData(@NonNull OrderScreenData viewData) {
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewData", viewData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle on each call, so changing the returned Bundle leaves this action unchanged.
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewData")) {
        OrderScreenData viewData = (OrderScreenData) arguments.get("viewData");
        // Parcelable is tried first. If OrderScreenData implements neither interface, this
        // throws rather than silently dropping the argument.
        if (Parcelable.class.isAssignableFrom(OrderScreenData.class) || viewData == null) {
          __result.putParcelable("viewData", Parcelable.class.cast(viewData));
        } else if (Serializable.class.isAssignableFrom(OrderScreenData.class)) {
          __result.putSerializable("viewData", Serializable.class.cast(viewData));
        } else {
          throw new UnsupportedOperationException(OrderScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action's resource id in the graph; equals and hashCode both include it.
      return R.id.action_to_order_complete;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderScreenData getViewData() {
      // Cast back from the raw map. It is never null here, since every put refused null.
      return (OrderScreenData) arguments.get("viewData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToOrderComplete that = (ActionToOrderComplete) object;
      if (arguments.containsKey("viewData") != that.arguments.containsKey("viewData")) {
        return false;
      }
      // Data is compared with OrderScreenData.equals, not by identity.
      if (getViewData() != null ? !getViewData().equals(that.getViewData()) : that.getViewData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With a data hash of 5 and an action id of 10 the result is 31 * 36 + 10 = 1126; int
      // overflow just wraps.
      int result = 1;
      result = 31 * result + (getViewData() != null ? getViewData().hashCode() : 0);
      // The action id is mixed in after the data: 31 * (31 + dataHash) + id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text for logging, with the data shown through its own toString.
      return "ActionToOrderComplete(actionId=" + getActionId() + "){"
          + "viewData=" + getViewData()
          + "}";
    }
  }
}
