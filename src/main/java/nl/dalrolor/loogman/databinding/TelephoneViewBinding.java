/*
 * Holds typed references to the telephone input field: a FrameLayout root with a Material
 * TextInputLayout and its TextInputEditText. inflate builds the tree and hands it to bind, which
 * resolves both inputs in order and throws a NullPointerException naming the first missing id.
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

public final class TelephoneViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final FrameLayout phoneLay;

  private TelephoneViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneInputLayout,
      @NonNull FrameLayout phoneLay) {
    this.rootView = rootView;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneLay = phoneLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelephoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelephoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; the addView below runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.telephone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelephoneViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // phone_editText is checked before phone_input_layout, so when both are absent the edit
      // text's id is the one left in id and reported.
      id = R.id.phone_editText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      // Taken from the root by cast; a root that is not a FrameLayout throws ClassCastException
      // here, after both inputs were found.
      FrameLayout phoneLay = (FrameLayout) rootView;

      return new TelephoneViewBinding((FrameLayout) rootView, phoneEditText, phoneInputLayout,
          phoneLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
