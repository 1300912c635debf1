/*
 * Carries the single required integer navigation argument, branchId, for the product screen and
 * converts it between a raw map, a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read the key or throw, so every instance they return holds branchId. The
 * Builder starts from a branch id or an existing instance and copies its map into each built
 * object. equals, hashCode and toString all read the value back through getBranchId.
 */
package nl.dalrolor.loogman.ui.pay.product;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; every shown way of building an instance puts
   * "branchId" in it.
   */
  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ProductFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProductFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductFragmentArgs __result = new ProductFragmentArgs();
    // Sets the Bundle's class loader before it is read, so stored values resolve against this
    // app's classes.
    bundle.setClassLoader(ProductFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("branchId")) {
      int branchId;
      branchId = bundle.getInt("branchId");
      __result.arguments.put("branchId", branchId);
    } else {
      throw new IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProductFragmentArgs __result = new ProductFragmentArgs();
    if (savedStateHandle.contains("branchId")) {
      int branchId;
      // The handle returns a boxed Integer that is unboxed into the int here.
      branchId = savedStateHandle.get("branchId");
      __result.arguments.put("branchId", branchId);
    } else {
      throw new IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getBranchId() {
    // The cast unboxes the stored Integer; the key is present on every shown construction path.
    return (int) arguments.get("branchId");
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
    ProductFragmentArgs that = (ProductFragmentArgs) object;
    // Compares key presence first, so two instances differ if only one of them holds the argument.
    if (arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
      return false;
    }
    if (getBranchId() != that.getBranchId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and adds branchId; for branchId 7 the hash is 31 × 1 + 7 = 38.
    result = 31 * result + getBranchId();
    return result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ProductFragmentArgs{"
        + "branchId=" + getBranchId()
        + "}";
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard mirrors the map, although the shown factories and Builder always put the key.
    if (arguments.containsKey("branchId")) {
      int branchId = (int) arguments.get("branchId");
      __result.putInt("branchId", branchId);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("branchId")) {
      int branchId = (int) arguments.get("branchId");
      __result.set("branchId", branchId);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    /**
     * Working copy of the arguments, edited by the setters until build() copies it.
     */
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    public Builder(int branchId) {
      this.arguments.put("branchId", branchId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProductFragmentArgs original) {
      // Copies the entries, so setters called on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductFragmentArgs build() {
      // The new instance copies this map, so calling setBranchId(5) after build() does not change
      // the object already returned.
      ProductFragmentArgs result = new ProductFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBranchId(int branchId) {
      this.arguments.put("branchId", branchId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getBranchId() {
      return (int) arguments.get("branchId");
    }
  }
}
