/*
 * Binds the layout_user_loggined layout, a ConstraintLayout root containing a button and two
 * TextViews, to typed fields. Inflate creates the tree and bind fills the fields, casting the root
 * first and then finding the button, the heading and the description in that order. The
 * constructor is reached only when all three are found, so no field is null. The loginView field
 * and getRoot return the same ConstraintLayout.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class LayoutUserLogginedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loginView;

  @NonNull
  public final Button loginViewBtn;

  @NonNull
  public final TextView tvNotLoggined;

  @NonNull
  public final TextView tvNotLogginedDescription;

  @NonNull
  public static LayoutUserLogginedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserLogginedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply ConstraintLayout params from it
    // without attaching; the explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_loggined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutUserLogginedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loginView, @NonNull Button loginViewBtn,
      @NonNull TextView tvNotLoggined, @NonNull TextView tvNotLogginedDescription) {
    this.rootView = rootView;
    this.loginView = loginView;
    this.loginViewBtn = loginViewBtn;
    this.tvNotLoggined = tvNotLoggined;
    this.tvNotLogginedDescription = tvNotLogginedDescription;
  }

  @NonNull
  public static LayoutUserLogginedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // loginView is not looked up because it is the root; a root of another type throws a
      // ClassCastException before any id is checked.
      ConstraintLayout loginView = (ConstraintLayout) rootView;

      id = R.id.loginViewBtn;
      // The lookup is generic in its return type, so a view with this id that is not a Button
      // fails with a ClassCastException at this assignment rather than returning null.
      Button loginViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginViewBtn == null) {
        break missingId;
      }

      id = R.id.tv_not_loggined;
      TextView tvNotLoggined = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLoggined == null) {
        break missingId;
      }

      // The description is checked last, so when several children are missing the message names
      // the earliest one in this order.
      id = R.id.tv_not_loggined_description;
      TextView tvNotLogginedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLogginedDescription == null) {
        break missingId;
      }

      return new LayoutUserLogginedBinding((ConstraintLayout) rootView, loginView, loginViewBtn,
          tvNotLoggined, tvNotLogginedDescription);
    }
    // The id left in the variable is the one whose lookup returned null, resolved here to a
    // readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
