/*
 * Binds the views of a dialog layout: a custom recycler list of buttons, a close button, a content
 * group, a description, a circular progress view, a title and a round image view. Inflation builds
 * the tree and gives its root to bind. bind fetches the seven views in declaration order and
 * abandons the block at the first absent one, throwing with that id's name; otherwise it casts the
 * root to RelativeLayout and builds the binding. If a view's type changes in the layout, the field
 * type here must change with it.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.utils.CustomRecyclerView;

public final class DialogFragmentWasappBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the app's CustomRecyclerView, so the view under dialog_button_list must be that
     * class or a subclass of it.
     */
    @NonNull
    public final CustomRecyclerView dialogButtonList;

    @NonNull
    public final Button dialogCloseButton;

    @NonNull
    public final LinearLayoutCompat dialogContentGroup;

    @NonNull
    public final TextView dialogDescription;

    /**
     * Required like every other field, so a layout that drops dialog_progress fails in bind
     * instead of leaving this field null.
     */
    @NonNull
    public final CircularProgressView dialogProgress;

    @NonNull
    public final TextView wasappDialogTitle;

    @NonNull
    public final CircleImageView wasappImageView;

    private DialogFragmentWasappBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomRecyclerView dialogButtonList, @NonNull Button dialogCloseButton,
            @NonNull LinearLayoutCompat dialogContentGroup, @NonNull TextView dialogDescription,
            @NonNull CircularProgressView dialogProgress, @NonNull TextView wasappDialogTitle,
            @NonNull CircleImageView wasappImageView) {
        this.rootView = rootView;
        this.dialogButtonList = dialogButtonList;
        this.dialogCloseButton = dialogCloseButton;
        this.dialogContentGroup = dialogContentGroup;
        this.dialogDescription = dialogDescription;
        this.dialogProgress = dialogProgress;
        this.wasappDialogTitle = wasappDialogTitle;
        this.wasappImageView = wasappImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentWasappBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached: nothing is added to a parent, and the root gets no layout params
        // from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentWasappBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps bind working on the inflated root. A true attachToParent then adds
        // that root by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_wasapp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentWasappBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its resource id left in id.
        int id;
        missingId: {
            id = R.id.dialog_button_list;
            // The generic findChildViewById is cast to the declared type on assignment. A view of
            // another class under this id therefore throws ClassCastException rather than breaking
            // out.
            CustomRecyclerView dialogButtonList = ViewBindings.findChildViewById(rootView, id);
            if (dialogButtonList == null) {
                break missingId;
            }

            id = R.id.dialog_close_button;
            Button dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogCloseButton == null) {
                break missingId;
            }

            id = R.id.dialog_content_group;
            LinearLayoutCompat dialogContentGroup = ViewBindings.findChildViewById(rootView, id);
            if (dialogContentGroup == null) {
                break missingId;
            }

            id = R.id.dialog_description;
            TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (dialogDescription == null) {
                break missingId;
            }

            id = R.id.dialog_progress;
            CircularProgressView dialogProgress = ViewBindings.findChildViewById(rootView, id);
            if (dialogProgress == null) {
                break missingId;
            }

            id = R.id.wasapp_dialog_title;
            TextView wasappDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (wasappDialogTitle == null) {
                break missingId;
            }

            id = R.id.wasapp_imageView;
            CircleImageView wasappImageView = ViewBindings.findChildViewById(rootView, id);
            if (wasappImageView == null) {
                break missingId;
            }

            // Reached only when all seven lookups return non-null. The root cast fails if the
            // layout's root is not a RelativeLayout.
            return new DialogFragmentWasappBinding((RelativeLayout) rootView, dialogButtonList,
                    dialogCloseButton, dialogContentGroup, dialogDescription, dialogProgress,
                    wasappDialogTitle, wasappImageView);
        }
        // Example: if both dialog_progress and wasapp_imageView are missing, the break at
        // dialog_progress comes first, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
