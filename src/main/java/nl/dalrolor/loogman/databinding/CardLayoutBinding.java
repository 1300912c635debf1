/*
 * Gives typed access to the card layout's text input views. An inflate overload creates the tree
 * and hands its root to bind. bind verifies that the edit text and the input layout exist, then
 * casts the root to FrameLayout before calling the private constructor.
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

public final class CardLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextInputEditText cardEditText;

    /**
     * Set by bind to the root itself, not a child, so it is the same object getRoot returns.
     */
    @NonNull
    public final FrameLayout cardLay;

    @NonNull
    public final TextInputLayout cardTextInputLayout;

    private CardLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText cardEditText,
            @NonNull FrameLayout cardLay, @NonNull TextInputLayout cardTextInputLayout) {
        this.rootView = rootView;
        this.cardEditText = cardEditText;
        this.cardLay = cardLay;
        this.cardTextInputLayout = cardTextInputLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the result stays detached, and the root's layout attributes have no
        // parent to turn them into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding afterwards keeps the card layout, not parent, as the view
        // bind receives. A true attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its resource id left in id.
        int id;
        missingId: {
            id = R.id.card_editText;
            TextInputEditText cardEditText = ViewBindings.findChildViewById(rootView, id);
            if (cardEditText == null) {
                break missingId;
            }

            // A root of any other type throws ClassCastException here.
            FrameLayout cardLay = (FrameLayout) rootView;

            id = R.id.card_text_input_layout;
            TextInputLayout cardTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTextInputLayout == null) {
                break missingId;
            }

            return new CardLayoutBinding((FrameLayout) rootView, cardEditText, cardLay,
                    cardTextInputLayout);
        }
        // Example: if card_editText is absent, the first break leaves id at R.id.card_editText,
        // and the text input layout is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
