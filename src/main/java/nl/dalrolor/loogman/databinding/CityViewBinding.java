/*
 * Exposes the city input views of one layout as typed fields. Inflation creates the tree and
 * passes its root to bind. bind requires the edit text and the input layout among the root's
 * descendants, then casts the root to FrameLayout, which also fills cityLayout.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.dalrolor.loogman.R;

public final class CityViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextInputEditText cityEditText;

    @NonNull
    public final TextInputLayout cityInputLayout;

    /**
     * Same object as the root held in rootView.
     */
    @NonNull
    public final FrameLayout cityLayout;

    private CityViewBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText cityEditText,
            @NonNull TextInputLayout cityInputLayout, @NonNull FrameLayout cityLayout) {
        this.rootView = rootView;
        this.cityEditText = cityEditText;
        this.cityInputLayout = cityInputLayout;
        this.cityLayout = cityLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CityViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view tree; to show it, the caller adds getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CityViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by hand after inflation, so bind gets the inflated root. It
        // requires a non-null parent when true.
        View root = inflater.inflate(R.layout.city_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CityViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its resource id left in id.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing, the error names the
            // edit text first.
            id = R.id.city_editText;
            TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
            if (cityEditText == null) {
                break missingId;
            }

            id = R.id.city_input_layout;
            TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityInputLayout == null) {
                break missingId;
            }

            // Unlike the lookups, a root of the wrong type ends in ClassCastException, not in the
            // missing-view message.
            FrameLayout cityLayout = (FrameLayout) rootView;

            return new CityViewBinding((FrameLayout) rootView, cityEditText, cityInputLayout,
                    cityLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
