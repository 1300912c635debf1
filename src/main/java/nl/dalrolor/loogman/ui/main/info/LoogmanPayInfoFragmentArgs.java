/*
 * Navigation arguments for the pay info screen: one required DetailInfo stored under the key
 * "info". Instances come from a Bundle or SavedStateHandle, both of which throw if the key is
 * absent, or from the nested Builder. toBundle and toSavedStateHandle write the value back under
 * the same key, and equality and hashing depend only on that value.
 */
package nl.dalrolor.loogman.ui.main.info;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import nl.dalrolor.loogman.data.model.pay.DetailInfo;

@SuppressWarnings({"rawtypes", "unchecked"})
public class LoogmanPayInfoFragmentArgs implements NavArgs {
    // Raw map keyed by argument name, read back with casts; a key holding null is not the same as
    // a missing key.
    private final HashMap arguments = new HashMap();

    private LoogmanPayInfoFragmentArgs() {
    }

    private LoogmanPayInfoFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so changes made through the builder afterwards do not reach this
        // instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LoogmanPayInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LoogmanPayInfoFragmentArgs __result = new LoogmanPayInfoFragmentArgs();
        // Sets the class loader so the app's DetailInfo class can be rebuilt when the bundle is
        // read.
        bundle.setClassLoader(LoogmanPayInfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("info")) {
            DetailInfo info;
            // The check looks at the declared class, not the stored value, so a stored null passes
            // and is kept.
            if (Parcelable.class.isAssignableFrom(DetailInfo.class) || 
                    Serializable.class.isAssignableFrom(DetailInfo.class)) {
                info = (DetailInfo) bundle.get("info");
            } else {
                throw new UnsupportedOperationException(DetailInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("info", info);
        } else {
            throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LoogmanPayInfoFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        LoogmanPayInfoFragmentArgs __result = new LoogmanPayInfoFragmentArgs();
        if (savedStateHandle.contains("info")) {
            DetailInfo info;
            // Unlike fromBundle there is no class loader or type check; the stored value is taken
            // as is and may be null.
            info = savedStateHandle.get("info");
            __result.arguments.put("info", info);
        } else {
            throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DetailInfo getInfo() {
        // Returns null both when the key is missing and when it holds null.
        return (DetailInfo) arguments.get("info");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("info")) {
            DetailInfo info = (DetailInfo) arguments.get("info");
            // A null value takes the Parcelable branch and is written as a null parcelable
            // whatever DetailInfo implements.
            if (Parcelable.class.isAssignableFrom(DetailInfo.class) || info == null) {
                __result.putParcelable("info", Parcelable.class.cast(info));
            } else if (Serializable.class.isAssignableFrom(DetailInfo.class)) {
                __result.putSerializable("info", Serializable.class.cast(info));
            } else {
                throw new UnsupportedOperationException(DetailInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("info")) {
            DetailInfo info = (DetailInfo) arguments.get("info");
            if (Parcelable.class.isAssignableFrom(DetailInfo.class) || info == null) {
                __result.set("info", Parcelable.class.cast(info));
            } else if (Serializable.class.isAssignableFrom(DetailInfo.class)) {
                __result.set("info", Serializable.class.cast(info));
            } else {
                throw new UnsupportedOperationException(DetailInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LoogmanPayInfoFragmentArgs that = (LoogmanPayInfoFragmentArgs) object;
        // Key presence is compared first, so a missing info and an info of null are not equal.
        if (arguments.containsKey("info") != that.arguments.containsKey("info")) {
            return false;
        }
        if (getInfo() != null ? !getInfo().equals(that.getInfo()) : that.getInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null info gives 31*1 + 0 = 31; otherwise the result is 31 plus the info's hash code.
        result = 31 * result + (getInfo() != null ? getInfo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoogmanPayInfoFragmentArgs{"
            + "info=" + getInfo()
            + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull LoogmanPayInfoFragmentArgs original) {
            // Copies the map, so edits through this builder leave the original args unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@Nullable DetailInfo info) {
            // This constructor always puts the info key, possibly with null.
            this.arguments.put("info", info);
        }

        @NonNull
        public LoogmanPayInfoFragmentArgs build() {
            LoogmanPayInfoFragmentArgs result = new LoogmanPayInfoFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setInfo(@Nullable DetailInfo info) {
            this.arguments.put("info", info);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public DetailInfo getInfo() {
            return (DetailInfo) arguments.get("info");
        }
    }
}
