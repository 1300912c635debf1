/*
 * Holds one required navigation argument, a non-null ProductVariantScreenData stored under the key
 * "viewData" in a private map. The static factories fill it from a Bundle or a SavedStateHandle
 * and reject a missing key or null value; the nested Builder offers a second way to create it.
 * toBundle and toSavedStateHandle write the value back under the same key. equals, hashCode and
 * toString all read through getViewData, so two instances match only when their viewData values
 * are equal.
 */
package nl.dalrolor.loogman.ui.pay.product.variant;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import nl.dalrolor.loogman.data.model.pay.ProductVariantScreenData;

public class ProductVariantFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; "viewData" is the only key written anywhere in this class.
   */
  private final HashMap arguments = new HashMap();

  private ProductVariantFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProductVariantFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later builder changes do not
    // alter the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductVariantFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductVariantFragmentArgs __result = new ProductVariantFragmentArgs();
    // The class loader is set before bundle.get so the stored value can be unmarshalled into
    // ProductVariantScreenData.
    bundle.setClassLoader(ProductVariantFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("viewData")) {
      // The check is on the class, not the value, so it fails the same way for every bundle that
      // contains the key.
      if (!Parcelable.class.isAssignableFrom(ProductVariantScreenData.class) && !Serializable.class.isAssignableFrom(ProductVariantScreenData.class)) {
        throw new UnsupportedOperationException(ProductVariantScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ProductVariantScreenData viewData;
      viewData = (ProductVariantScreenData) bundle.get("viewData");
      // A key that is present but holds null is refused just like a missing key, which keeps
      // getViewData non-null.
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("viewData", viewData);
    } else {
      throw new IllegalArgumentException("Required argument \"viewData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductVariantFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProductVariantFragmentArgs __result = new ProductVariantFragmentArgs();
    // Same contract as fromBundle: a missing key or a null value throws IllegalArgumentException,
    // but no class loader or Parcelable/Serializable check is done here.
    if (savedStateHandle.contains("viewData")) {
      ProductVariantScreenData viewData;
      viewData = (ProductVariantScreenData) savedStateHandle.get("viewData");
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
  public ProductVariantScreenData getViewData() {
    // Could return null only if the map lacked the key, and both factories and the Builder always
    // set it or throw.
    return (ProductVariantScreenData) arguments.get("viewData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("viewData")) {
      ProductVariantScreenData viewData = (ProductVariantScreenData) arguments.get("viewData");
      // Parcelable is tried first, and a null value also goes to putParcelable because casting
      // null always succeeds; Serializable is used only for a non-null value of a type that is
      // Serializable but not Parcelable.
      if (Parcelable.class.isAssignableFrom(ProductVariantScreenData.class) || viewData == null) {
        __result.putParcelable("viewData", Parcelable.class.cast(viewData));
      } else if (Serializable.class.isAssignableFrom(ProductVariantScreenData.class)) {
        __result.putSerializable("viewData", Serializable.class.cast(viewData));
      } else {
        throw new UnsupportedOperationException(ProductVariantScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("viewData")) {
      ProductVariantScreenData viewData = (ProductVariantScreenData) arguments.get("viewData");
      // Same type order as toBundle, but the value is stored with set instead of a typed put.
      if (Parcelable.class.isAssignableFrom(ProductVariantScreenData.class) || viewData == null) {
        __result.set("viewData", Parcelable.class.cast(viewData));
      } else if (Serializable.class.isAssignableFrom(ProductVariantScreenData.class)) {
        __result.set("viewData", Serializable.class.cast(viewData));
      } else {
        throw new UnsupportedOperationException(ProductVariantScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProductVariantFragmentArgs that = (ProductVariantFragmentArgs) object;
    if (arguments.containsKey("viewData") != that.arguments.containsKey("viewData")) {
      return false;
    }
    // Null-safe comparison that defers to ProductVariantScreenData.equals.
    if (getViewData() != null ? !getViewData().equals(that.getViewData()) : that.getViewData() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // With a single argument the result is 31 plus the viewData hash: a hash of 5 gives 36, and a
    // null viewData gives 31.
    result = 31 * result + (getViewData() != null ? getViewData().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ProductVariantFragmentArgs{"
        + "viewData=" + getViewData()
        + "}";
  }

  /**
   * Both constructors leave the "viewData" key set with a non-null value, so build always produces
   * a usable instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProductVariantFragmentArgs original) {
      // Copies the map entries, so edits made through setViewData leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProductVariantScreenData viewData) {
      // Checked explicitly because @NonNull is only an annotation and does not stop a null at run
      // time.
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewData", viewData);
    }

    @NonNull
    public ProductVariantFragmentArgs build() {
      // Each call creates a separate instance from the current entries, so one Builder can produce
      // several instances.
      ProductVariantFragmentArgs result = new ProductVariantFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setViewData(@NonNull ProductVariantScreenData viewData) {
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewData", viewData);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public ProductVariantScreenData getViewData() {
      return (ProductVariantScreenData) arguments.get("viewData");
    }
  }
}
