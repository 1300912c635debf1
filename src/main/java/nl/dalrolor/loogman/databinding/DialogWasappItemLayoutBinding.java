/*
 * Wraps a layout whose root is a single Button, so bind needs no child lookups and only casts the
 * root.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.dalrolor.loogman.R;

public final class DialogWasappItemLayoutBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    /**
     * Same Button instance as rootView and getRoot.
     */
    @NonNull
    public final Button wasDialogItemPrimaryButton;

    private DialogWasappItemLayoutBinding(@NonNull Button rootView,
            @NonNull Button wasDialogItemPrimaryButton) {
        this.rootView = rootView;
        this.wasDialogItemPrimaryButton = wasDialogItemPrimaryButton;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWasappItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWasappItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding by hand after an unattached inflate keeps the Button, not parent, as the view
        // bind receives. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_wasapp_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWasappItemLayoutBinding bind(@NonNull View rootView) {
        // The explicit check gives a null argument a named NullPointerException before the cast
        // runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        Button wasDialogItemPrimaryButton = (Button) rootView;

        return new DialogWasappItemLayoutBinding((Button) rootView, wasDialogItemPrimaryButton);
    }
}
