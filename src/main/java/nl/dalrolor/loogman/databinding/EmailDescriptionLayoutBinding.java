/*
 * Gives typed access to the email description layout's title and description text views. Either
 * inflate overload creates the tree and calls bind. bind requires both text views below the root,
 * casts the root to LinearLayout, and reuses it as emailTitleLay.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class EmailDescriptionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emailDescrTv;

    /**
     * Set in bind to the root rather than to a child view, so it equals getRoot.
     */
    @NonNull
    public final LinearLayout emailTitleLay;

    @NonNull
    public final TextView emailTitleTv;

    private EmailDescriptionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView emailDescrTv, @NonNull LinearLayout emailTitleLay,
            @NonNull TextView emailTitleTv) {
        this.rootView = rootView;
        this.emailDescrTv = emailDescrTv;
        this.emailTitleLay = emailTitleLay;
        this.emailTitleTv = emailTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmailDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the tree stays detached, and its root's layout attributes are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmailDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws in addView. Otherwise the inflated root,
        // not parent, reaches bind.
        View root = inflater.inflate(R.layout.email_description_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmailDescriptionLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its resource id left in id.
        int id;
        missingId: {
            id = R.id.email_descr_tv;
            // Only descendants of rootView are searched, so this id must sit on a child, not on
            // the root.
            TextView emailDescrTv = ViewBindings.findChildViewById(rootView, id);
            if (emailDescrTv == null) {
                break missingId;
            }

            LinearLayout emailTitleLay = (LinearLayout) rootView;

            id = R.id.email_title_tv;
            TextView emailTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (emailTitleTv == null) {
                break missingId;
            }

            return new EmailDescriptionLayoutBinding((LinearLayout) rootView, emailDescrTv,
                    emailTitleLay, emailTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout missing email_descr_tv fails at the first check, and the message names
        // email_descr_tv even if email_title_tv is also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
