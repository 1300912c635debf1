/*
 * Binds the zipcode_view layout to typed fields. inflate() builds the view tree from the layout
 * resource, may add it to a parent, and passes the root to bind(). bind() looks up the edit text
 * and the input layout by id and wraps them together with the root. The root must be a FrameLayout
 * and also serves as zipLayout. If a required child is absent, bind() throws a
 * NullPointerException that names the missing resource id.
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

public final class ZipcodeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind() casts the root view and passes it for both fields.
   */
  @NonNull
  public final FrameLayout zipLayout;

  @NonNull
  public final TextInputEditText zipcodeEditText;

  @NonNull
  public final TextInputLayout zipcodeInputLayout;

  private ZipcodeViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout zipLayout,
      @NonNull TextInputEditText zipcodeEditText, @NonNull TextInputLayout zipcodeInputLayout) {
    this.rootView = rootView;
    this.zipLayout = zipLayout;
    this.zipcodeEditText = zipcodeEditText;
    this.zipcodeInputLayout = zipcodeInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZipcodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZipcodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.zipcode_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZipcodeViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id already set
    // to the view that was not found.
    missingId: {
      // Throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout zipLayout = (FrameLayout) rootView;

      id = R.id.zipcode_editText;
      TextInputEditText zipcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeEditText == null) {
        break missingId;
      }

      id = R.id.zipcode_input_layout;
      TextInputLayout zipcodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeInputLayout == null) {
        break missingId;
      }

      return new ZipcodeViewBinding((FrameLayout) rootView, zipLayout, zipcodeEditText,
          zipcodeInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
