/*
 * Binds layout_name: a FrameLayout root that wraps a TextInputLayout and its TextInputEditText.
 * inflate inflates the layout and calls bind, which looks up the edit text and the input layout by
 * ID. bind throws a NullPointerException naming the first one missing. The root is exposed twice,
 * through getRoot and through nameLay.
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

public final class LayoutNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText nameEditText;

  /**
   * This is the same FrameLayout as rootView, taken from the cast in bind rather than from a
   * lookup.
   */
  @NonNull
  public final FrameLayout nameLay;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  private LayoutNameBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText nameEditText, @NonNull FrameLayout nameLay,
      @NonNull TextInputLayout nameTextInputLayout) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.nameLay = nameLay;
    this.nameTextInputLayout = nameTextInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment happens only through addView;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first absent child.
    // name_editText is searched before name_text_input_layout and is the one named if both are
    // missing.
    missingId: {
      id = R.id.name_editText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      // There is no search for nameLay: it is the root, so it can never be reported missing.
      FrameLayout nameLay = (FrameLayout) rootView;

      id = R.id.name_text_input_layout;
      TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      return new LayoutNameBinding((FrameLayout) rootView, nameEditText, nameLay,
          nameTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
