/*
 * Carries the single required "viewData" argument, an OrderScreenData, for the pay-order-complete
 * screen across navigation, Bundles and SavedStateHandle. Values live in a raw HashMap keyed by
 * argument name. fromBundle and fromSavedStateHandle read the key in, toBundle and
 * toSavedStateHandle write it back out, and the Builder fills a map that build copies into a new
 * instance. Both readers reject a missing or null value, so any instance they produce holds a
 * non-null viewData. equals and hashCode compare instances by that value alone.
 */
package nl.dalrolor.loogman.ui.pay.success;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import nl.dalrolor.loogman.data.model.pay.OrderScreenData;

public class PayOrderCompleteFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PayOrderCompleteFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PayOrderCompleteFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the Builder's map, so later Builder setters do not
    // change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PayOrderCompleteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PayOrderCompleteFragmentArgs __result = new PayOrderCompleteFragmentArgs();
    // Sets the class loader before reading, so the Bundle can rebuild the app's OrderScreenData
    // class when it unparcels the value.
    bundle.setClassLoader(PayOrderCompleteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("viewData")) {
      // Checked at run time on the class itself. If OrderScreenData is neither Parcelable nor
      // Serializable, reading fails before any value is fetched.
      if (!Parcelable.class.isAssignableFrom(OrderScreenData.class) && !Serializable.class.isAssignableFrom(OrderScreenData.class)) {
        throw new UnsupportedOperationException(OrderScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      OrderScreenData viewData = (OrderScreenData) bundle.get("viewData");
      // A key that is present but holds null is rejected just like a missing key, because viewData
      // has no default.
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("viewData", viewData);
    } else {
      throw new IllegalArgumentException("Required argument \"viewData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PayOrderCompleteFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PayOrderCompleteFragmentArgs __result = new PayOrderCompleteFragmentArgs();
    // Unlike fromBundle, this sets no class loader and does no Parcelable/Serializable check; the
    // stored object is cast directly.
    if (savedStateHandle.contains("viewData")) {
      OrderScreenData viewData = (OrderScreenData) savedStateHandle.get("viewData");
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("viewData", viewData);
    } else {
      throw new IllegalArgumentException("Required argument \"viewData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PayOrderCompleteFragmentArgs that = (PayOrderCompleteFragmentArgs) object;
    // Compares whether the key is present first, so an instance with no entry never equals one
    // that holds a value.
    if (arguments.containsKey("viewData") != that.arguments.containsKey("viewData")) {
      return false;
    }
    // Null-safe value comparison that delegates to OrderScreenData.equals.
    if (getViewData() != null ? !getViewData().equals(that.getViewData()) : that.getViewData() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OrderScreenData getViewData() {
    return (OrderScreenData) arguments.get("viewData");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    // Standard 31-based hash over the one value. For a null value the result is 31*1+0 = 31.
    int result = 1;
    result = 31 * result + (getViewData() != null ? getViewData().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // With no entry in the map, the returned Bundle is empty.
    if (arguments.containsKey("viewData")) {
      OrderScreenData viewData = (OrderScreenData) arguments.get("viewData");
      // Parcelable is preferred when the class implements it. A null value also takes this branch,
      // since casting null succeeds, so a null Parcelable is put.
      if (Parcelable.class.isAssignableFrom(OrderScreenData.class) || viewData == null) {
        __outBundle.putParcelable("viewData", (Parcelable) Parcelable.class.cast(viewData));
      } else if (Serializable.class.isAssignableFrom(OrderScreenData.class)) {
        __outBundle.putSerializable("viewData", (Serializable) Serializable.class.cast(viewData));
      } else {
        throw new UnsupportedOperationException(OrderScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("viewData")) {
      OrderScreenData viewData = (OrderScreenData) arguments.get("viewData");
      // Uses the same type choice as toBundle, so a value written here can be read by
      // fromSavedStateHandle.
      if (Parcelable.class.isAssignableFrom(OrderScreenData.class) || viewData == null) {
        __outSavedStateHandle.set("viewData", (Parcelable) Parcelable.class.cast(viewData));
      } else if (Serializable.class.isAssignableFrom(OrderScreenData.class)) {
        __outSavedStateHandle.set("viewData", (Serializable) Serializable.class.cast(viewData));
      } else {
        throw new UnsupportedOperationException(OrderScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "PayOrderCompleteFragmentArgs{"
        + "viewData=" + getViewData()
        + "}";
  }

  /**
   * Collects arguments before building. One constructor copies an existing instance's map; the
   * other requires viewData up front.
   */
  public static final class Builder {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PayOrderCompleteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderScreenData viewData) {
      // This explicit run-time check is needed because @NonNull is only an annotation and does not
      // stop a null at run time.
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewData", viewData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PayOrderCompleteFragmentArgs build() {
      // build can be called repeatedly; each call copies the current map into a fresh instance.
      PayOrderCompleteFragmentArgs result = new PayOrderCompleteFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setViewData(@NonNull OrderScreenData viewData) {
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewData", viewData);
      // Returns this so that setters can be chained.
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public OrderScreenData getViewData() {
      return (OrderScreenData) arguments.get("viewData");
    }
  }
}
