/*
 * Creates the navigation actions that leave the product-variant screen.
 * actionProductVariantToOverview wraps a required OverviewScreenData in an
 * ActionProductVariantToOverview. That object supplies the destination action id through
 * getActionId and a Bundle keyed "viewData" through getArguments. actionToOrderComplete only
 * forwards to PaymentNavGraphDirections.
 */
package nl.dalrolor.loogman.ui.pay.product.variant;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import nl.dalrolor.loogman.PaymentNavGraphDirections;
import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.data.model.pay.OrderScreenData;
import nl.dalrolor.loogman.data.model.pay.OverviewScreenData;

public class ProductVariantFragmentDirections {
  /**
   * The private constructor leaves the static methods as the only entry points.
   */
  private ProductVariantFragmentDirections() {
  }

  @NonNull
  public static ActionProductVariantToOverview actionProductVariantToOverview(
      @NonNull OverviewScreenData viewData) {
    return new ActionProductVariantToOverview(viewData);
  }

  /**
   * Delegates to PaymentNavGraphDirections, so the returned action and its argument handling are
   * defined there.
   */
  @NonNull
  public static PaymentNavGraphDirections.ActionToOrderComplete actionToOrderComplete(@NonNull OrderScreenData viewData) {
    return PaymentNavGraphDirections.actionToOrderComplete(viewData);
  }

  /**
   * Stores viewData in a private map and stays mutable through setViewData, which returns this so
   * calls can be chained.
   */
  public static class ActionProductVariantToOverview implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProductVariantToOverview(@NonNull OverviewScreenData viewData) {
      // Null is rejected at run time; together with setViewData, this keeps the key present and
      // non-null for the whole lifetime of the object.
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewData", viewData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProductVariantToOverview setViewData(@NonNull OverviewScreenData viewData) {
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewData")) {
        OverviewScreenData viewData = (OverviewScreenData) arguments.get("viewData");
        // Parcelable is checked before Serializable; a null value would also go to putParcelable,
        // because casting null never fails.
        if (Parcelable.class.isAssignableFrom(OverviewScreenData.class) || viewData == null) {
          __result.putParcelable("viewData", Parcelable.class.cast(viewData));
        } else if (Serializable.class.isAssignableFrom(OverviewScreenData.class)) {
          __result.putSerializable("viewData", Serializable.class.cast(viewData));
        } else {
          throw new UnsupportedOperationException(OverviewScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action that leads to the overview destination; it also takes part in
      // equals and hashCode.
      return R.id.action_product_variant_to_overview;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OverviewScreenData getViewData() {
      return (OverviewScreenData) arguments.get("viewData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProductVariantToOverview that = (ActionProductVariantToOverview) object;
      if (arguments.containsKey("viewData") != that.arguments.containsKey("viewData")) {
        return false;
      }
      if (getViewData() != null ? !getViewData().equals(that.getViewData()) : that.getViewData() != null) {
        return false;
      }
      // getActionId returns a constant, so this check never differs between two instances of this
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getViewData() != null ? getViewData().hashCode() : 0);
      // Example: a viewData hash of 5 gives 31 * 1 + 5 = 36, and the final result is 36 * 31 plus
      // the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProductVariantToOverview(actionId=" + getActionId() + "){"
          + "viewData=" + getViewData()
          + "}";
    }
  }
}
