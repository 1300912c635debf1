/*
 * Gives typed access to the views of the licence_view layout: a Material TextInputLayout, its
 * TextInputEditText and the FrameLayout root. Both inflate overloads inflate the layout and pass
 * the result to bind. bind looks up the two text-input views by id. It returns a binding when both
 * are present and otherwise throws, naming the missing id. licenseLay and rootView refer to the
 * same root object.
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

public final class LicenceViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText licenceEditText;

  @NonNull
  public final TextInputLayout licenceInputLayout;

  @NonNull
  public final FrameLayout licenseLay;

  private LicenceViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText licenceEditText, @NonNull TextInputLayout licenceInputLayout,
      @NonNull FrameLayout licenseLay) {
    this.rootView = rootView;
    this.licenceEditText = licenceEditText;
    this.licenceInputLayout = licenceInputLayout;
    this.licenseLay = licenseLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the layout params. The manual
    // addView below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.licence_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenceViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.licence_editText;
      // The lookup's return type is generic, so a view with this id that is not a
      // TextInputEditText fails with a ClassCastException at this assignment rather than reaching
      // the null check.
      TextInputEditText licenceEditText = ViewBindings.findChildViewById(rootView, id);
      if (licenceEditText == null) {
        break missingId;
      }

      id = R.id.licence_input_layout;
      TextInputLayout licenceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenceInputLayout == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed. A missing child is therefore reported
      // before a root of the wrong type is detected.
      FrameLayout licenseLay = (FrameLayout) rootView;

      return new LicenceViewBinding((FrameLayout) rootView, licenceEditText, licenceInputLayout,
          licenseLay);
    }
    // The message carries the full resource name, in the standard package:type/entry form. For
    // example, if only the input layout is absent, the message ends in id/licence_input_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
