/*
 * Collects the views of the alert dialog layout into typed fields: two buttons, a title, a
 * description with its scroll container, and an image view. Each inflate path creates the tree and
 * hands its root to bind. bind looks up the six views in a fixed order and stops at the first one
 * that is absent, reporting its resource name. Otherwise it casts the root to RelativeLayout for
 * the private constructor.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class DialogAlertBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button alertButton1;

    @NonNull
    public final Button alertButton2;

    @NonNull
    public final TextView alertDescription;

    /**
     * Looked up by its own id; bind does not check that alertDescription sits inside it.
     */
    @NonNull
    public final ScrollView alertDescriptionLay;

    @NonNull
    public final TextView alertTitle;

    /**
     * Required like the others, so a dialog layout without qr_imageview fails in bind instead of
     * leaving this field null.
     */
    @NonNull
    public final ImageView qrImageview;

    private DialogAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button alertButton1,
            @NonNull Button alertButton2, @NonNull TextView alertDescription,
            @NonNull ScrollView alertDescriptionLay, @NonNull TextView alertTitle,
            @NonNull ImageView qrImageview) {
        this.rootView = rootView;
        this.alertButton1 = alertButton1;
        this.alertButton2 = alertButton2;
        this.alertDescription = alertDescription;
        this.alertDescriptionLay = alertDescriptionLay;
        this.alertTitle = alertTitle;
        this.qrImageview = qrImageview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree comes back detached and its root carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and then added by hand, so the view passed to
        // bind is always the dialog root and never parent. With attachToParent true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.dialog_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlertBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its resource id left in id.
        int id;
        missingId: {
            // Lookup order decides which id the exception names when several are missing: buttons,
            // then description, its container, title, and finally the image.
            id = R.id.alertButton1;
            Button alertButton1 = ViewBindings.findChildViewById(rootView, id);
            if (alertButton1 == null) {
                break missingId;
            }

            id = R.id.alertButton2;
            Button alertButton2 = ViewBindings.findChildViewById(rootView, id);
            if (alertButton2 == null) {
                break missingId;
            }

            id = R.id.alertDescription;
            TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
            if (alertDescription == null) {
                break missingId;
            }

            id = R.id.alertDescription_lay;
            ScrollView alertDescriptionLay = ViewBindings.findChildViewById(rootView, id);
            if (alertDescriptionLay == null) {
                break missingId;
            }

            id = R.id.alertTitle;
            TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
            if (alertTitle == null) {
                break missingId;
            }

            id = R.id.qr_imageview;
            ImageView qrImageview = ViewBindings.findChildViewById(rootView, id);
            if (qrImageview == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. A root that is not a RelativeLayout
            // throws ClassCastException here.
            return new DialogAlertBinding((RelativeLayout) rootView, alertButton1, alertButton2,
                    alertDescription, alertDescriptionLay, alertTitle, qrImageview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
