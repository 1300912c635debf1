/*
 * Wraps a layout made of one Button at its root. bind casts that root and stores it twice, as
 * rootView and as the secondary button field.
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

public final class DialogWasappItemSecondaryLayoutBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    /**
     * An alias of the root Button, not a separate child.
     */
    @NonNull
    public final Button wasDialogItemSecondaryButton;

    private DialogWasappItemSecondaryLayoutBinding(@NonNull Button rootView,
            @NonNull Button wasDialogItemSecondaryButton) {
        this.rootView = rootView;
        this.wasDialogItemSecondaryButton = wasDialogItemSecondaryButton;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWasappItemSecondaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the Button unattached; the caller places getRoot into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWasappItemSecondaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate runs unattached and addView follows only when asked, so bind always receives
        // the Button itself. A null parent with attachToParent true throws in addView.
        View root = inflater.inflate(R.layout.dialog_wasapp_item_secondary_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWasappItemSecondaryLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a Button.
        Button wasDialogItemSecondaryButton = (Button) rootView;

        return new DialogWasappItemSecondaryLayoutBinding((Button) rootView,
                wasDialogItemSecondaryButton);
    }
}
