/*
 * Holds typed references to the street input field: a FrameLayout root containing a Material
 * TextInputLayout and its TextInputEditText. inflate builds the tree and passes it to bind, which
 * looks up the two inputs and throws a NullPointerException naming the first one missing.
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

public final class StreetViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText streetEditText;

  @NonNull
  public final TextInputLayout streetInputLayout;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout streetLayout;

  private StreetViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText streetEditText, @NonNull TextInputLayout streetInputLayout,
      @NonNull FrameLayout streetLayout) {
    this.rootView = rootView;
    this.streetEditText = streetEditText;
    this.streetInputLayout = streetInputLayout;
    this.streetLayout = streetLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; addView below runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.street_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit text is checked before the input layout, so if both are absent street_editText is
      // the id left in id and reported.
      id = R.id.street_editText;
      TextInputEditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.street_input_layout;
      TextInputLayout streetInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetInputLayout == null) {
        break missingId;
      }

      // The root fills this field by cast, not lookup; a root that is not a FrameLayout throws
      // ClassCastException here, after both inputs were found.
      FrameLayout streetLayout = (FrameLayout) rootView;

      return new StreetViewBinding((FrameLayout) rootView, streetEditText, streetInputLayout,
          streetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
