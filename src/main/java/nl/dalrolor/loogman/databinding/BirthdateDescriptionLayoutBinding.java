/*
 * Holds typed references to the views of the birthdate description layout so callers skip their
 * own lookups. Both inflate overloads build the view tree and pass its root to bind, which checks
 * each required child and casts the root. The private constructor is reached only through bind.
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

public final class BirthdateDescriptionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView birhdateDescrTv;

    /**
     * Filled by bind with the root itself, so this field and getRoot return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout birhdateTitleLay;

    @NonNull
    public final TextView birhdateTitleTv;

    private BirthdateDescriptionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView birhdateDescrTv, @NonNull LinearLayout birhdateTitleLay,
            @NonNull TextView birhdateTitleTv) {
        this.rootView = rootView;
        this.birhdateDescrTv = birhdateDescrTv;
        this.birhdateTitleLay = birhdateTitleLay;
        this.birhdateTitleTv = birhdateTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BirthdateDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BirthdateDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView means bind gets the layout's own root
        // rather than parent. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.birthdate_description_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BirthdateDescriptionLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its resource id left in id.
        int id;
        missingId: {
            id = R.id.birhdate_descr_tv;
            // findChildViewById looks below rootView, never at rootView itself.
            TextView birhdateDescrTv = ViewBindings.findChildViewById(rootView, id);
            if (birhdateDescrTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout birhdateTitleLay = (LinearLayout) rootView;

            id = R.id.birhdate_title_tv;
            TextView birhdateTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (birhdateTitleTv == null) {
                break missingId;
            }

            return new BirthdateDescriptionLayoutBinding((LinearLayout) rootView, birhdateDescrTv,
                    birhdateTitleLay, birhdateTitleTv);
        }
        // Example: with only birhdate_title_tv absent, id still holds R.id.birhdate_title_tv, so
        // the message ends with its full resource name in package:id/birhdate_title_tv form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
