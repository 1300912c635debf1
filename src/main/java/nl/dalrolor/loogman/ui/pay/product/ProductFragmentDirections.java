/*
 * Builds the navigation actions available from the product screen. actionProductToProductVariant
 * wraps a required, non-null ProductVariantScreenData in an action whose id is a fixed resource.
 * Navigation to order completion is passed on to PaymentNavGraphDirections. The action stores
 * viewData in a raw map and writes it into a Bundle only when getArguments is called.
 */
package nl.dalrolor.loogman.ui.pay.product;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import nl.dalrolor.loogman.PaymentNavGraphDirections;
import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.data.model.pay.OrderScreenData;
import nl.dalrolor.loogman.data.model.pay.ProductVariantScreenData;

public class ProductFragmentDirections {
  private ProductFragmentDirections() {
  }

  @NonNull
  public static ActionProductToProductVariant actionProductToProductVariant(
      @NonNull ProductVariantScreenData viewData) {
    return new ActionProductToProductVariant(viewData);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentNavGraphDirections.ActionToOrderComplete actionToOrderComplete(
      @NonNull OrderScreenData viewData) {
    // Passes the call on unchanged, so this screen uses the same order-complete action as the rest
    // of the payment graph.
    return PaymentNavGraphDirections.actionToOrderComplete(viewData);
  }

  @SuppressWarnings("unused")
  public static class ActionProductToProductVariant implements NavDirections {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProductToProductVariant(@NonNull ProductVariantScreenData viewData) {
      // The @NonNull annotation alone does not stop a null value at runtime, so it is checked
      // explicitly and rejected.
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewData", viewData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProductToProductVariant setViewData(@NonNull ProductVariantScreenData viewData) {
      // The setter repeats the constructor's null check, so viewData is never null after
      // construction or any later change.
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewData", viewData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductVariantScreenData getViewData() {
      return (ProductVariantScreenData) arguments.get("viewData");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionProductToProductVariant that = (ActionProductToProductVariant) object;
      if (arguments.containsKey("viewData") != that.arguments.containsKey("viewData")) {
        return false;
      }
      // viewData is compared with equals(), so two actions holding equal screen data count as the
      // same action.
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
      int result = 1;
      // Combines viewData's hash with the action id: with a viewData hash of h and action id a,
      // the result is 31 × (31 + h) + a.
      result = 31 * result + (getViewData() != null ? getViewData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public String toString() {
      return "ActionProductToProductVariant(actionId=" + getActionId() + "){"
          + "viewData=" + getViewData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_product_to_product_variant;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewData")) {
        ProductVariantScreenData viewData = (ProductVariantScreenData) arguments.get("viewData");
        // The branch depends on whether the class implements Parcelable, not on the runtime value,
        // and a null value also takes the Parcelable path. If the class is neither Parcelable nor
        // Serializable, this throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ProductVariantScreenData.class) || viewData == null) {
          __result.putParcelable("viewData", (Parcelable) Parcelable.class.cast(viewData));
        } else if (Serializable.class.isAssignableFrom(ProductVariantScreenData.class)) {
          __result.putSerializable("viewData", (Serializable) Serializable.class.cast(viewData));
        } else {
          throw new UnsupportedOperationException(ProductVariantScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }
  }
}
