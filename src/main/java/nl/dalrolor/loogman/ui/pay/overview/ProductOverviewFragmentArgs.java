/*
 * Holds one required navigation argument, an OverviewScreenData stored under the key "viewData" in
 * a private map, and converts it to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle reject a missing or null value. toBundle and toSavedStateHandle write the
 * value back under the same key, so the key string must match in all four methods. Both
 * constructors are private, so instances come from the two readers or from the Builder, whose
 * build copies its map into a new instance. equals and hashCode look only at that one value.
 */
package nl.dalrolor.loogman.ui.pay.overview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import nl.dalrolor.loogman.data.model.pay.OverviewScreenData;

public class ProductOverviewFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name that holds at most the "viewData" entry; getViewData casts the
   * stored value back to OverviewScreenData.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();
  /**
   * Creates an empty instance that the static readers then fill.
   */
  private ProductOverviewFragmentArgs() {
  }

@SuppressWarnings("unchecked")
private ProductOverviewFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the builder's map, so later setViewData calls on the
    // builder do not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProductOverviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductOverviewFragmentArgs __result = new ProductOverviewFragmentArgs();
    // The class loader is set before any read so the app's OverviewScreenData class can be
    // resolved when the bundle is unparcelled.
    bundle.setClassLoader(ProductOverviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("viewData")) {
      OverviewScreenData viewData;
      // This check depends only on the class, not on the value: if OverviewScreenData is neither
      // Parcelable nor Serializable, every read fails with UnsupportedOperationException instead
      // of a cast error.
      if (Parcelable.class.isAssignableFrom(OverviewScreenData.class) || Serializable.class.isAssignableFrom(OverviewScreenData.class)) {
        viewData = (OverviewScreenData) bundle.get("viewData");
      } else {
        throw new UnsupportedOperationException(OverviewScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, which keeps
      // getViewData non-null for instances read here.
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("viewData", viewData);
    } else {
      // The argument has no default, so a bundle without the key fails at once.
      throw new IllegalArgumentException("Required argument \"viewData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProductOverviewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProductOverviewFragmentArgs __result = new ProductOverviewFragmentArgs();
    // Unlike fromBundle, this needs no class loader or type check; the stored value is cast to
    // OverviewScreenData through the generic get.
    if (savedStateHandle.contains("viewData")) {
      OverviewScreenData viewData;
      viewData = savedStateHandle.get("viewData");
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("viewData", viewData);
    } else {
      throw new IllegalArgumentException("Required argument \"viewData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProductOverviewFragmentArgs that = (ProductOverviewFragmentArgs) object;
    // Compares whether the key is present first, then compares the values with equals; two nulls
    // count as equal.
    if (arguments.containsKey("viewData") != that.arguments.containsKey("viewData")) {
      return false;
    }
    if (getViewData() != null ? !getViewData().equals(that.getViewData()) : that.getViewData() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OverviewScreenData getViewData() {
    return (OverviewScreenData) arguments.get("viewData");
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: if viewData's hashCode is h, the result is 31 * 1 + h = 31 + h; with no value the
    // result is 31.
    result = 31 * result + (getViewData() != null ? getViewData().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle  toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("viewData")) {
      OverviewScreenData viewData = (OverviewScreenData) arguments.get("viewData");
      // A null value takes the Parcelable branch, because Class.cast(null) returns null, so
      // putParcelable stores null under the key.
      if (Parcelable.class.isAssignableFrom(OverviewScreenData.class) || viewData == null) {
        __result.putParcelable("viewData", (Parcelable) Parcelable.class.cast(viewData));
      } else if (Serializable.class.isAssignableFrom(OverviewScreenData.class)) {
        __result.putSerializable("viewData", (Serializable) Serializable.class.cast(viewData));
      } else {
        throw new UnsupportedOperationException(OverviewScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle  toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("viewData")) {
      OverviewScreenData viewData = (OverviewScreenData) arguments.get("viewData");
      // Branches in the same order as toBundle, so both targets store the value the same way.
      if (Parcelable.class.isAssignableFrom(OverviewScreenData.class) || viewData == null) {
        __result.set("viewData", (Parcelable) Parcelable.class.cast(viewData));
      } else if (Serializable.class.isAssignableFrom(OverviewScreenData.class)) {
        __result.set("viewData", (Serializable) Serializable.class.cast(viewData));
      } else {
        throw new UnsupportedOperationException(OverviewScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ProductOverviewFragmentArgs{"
        + "viewData=" + getViewData()
        + "}";
  }

  /**
   * Mutable builder with its own map; each build call returns a separate instance made from the
   * map's current contents.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OverviewScreenData viewData) {
      // Null is rejected explicitly because @NonNull is only an annotation and is not enforced at
      // runtime.
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewData", viewData);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProductOverviewFragmentArgs original) {
      // Copies the map entries of an existing instance, so the builder can be changed and rebuilt
      // without touching that instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductOverviewFragmentArgs build() {
      ProductOverviewFragmentArgs result = new ProductOverviewFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OverviewScreenData getViewData() {
      return (OverviewScreenData) arguments.get("viewData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setViewData(@NonNull OverviewScreenData viewData) {
      if (viewData == null) {
        throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewData", viewData);
      // Returns this so the call can be chained before build.
      return this;
    }
  }
}
