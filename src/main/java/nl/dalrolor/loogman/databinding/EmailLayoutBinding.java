/*
 * Wraps the email_layout view tree so callers reach its email text field and the surrounding input
 * layout through typed fields instead of repeated view lookups. Either inflate overload builds the
 * tree and hands it to bind, which looks up each required child and builds the wrapper. bind can
 * also be called on a tree that already exists, such as one included inside a larger layout.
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

public final class EmailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final FrameLayout emailLay;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  private EmailLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText emailEditText,
      @NonNull FrameLayout emailLay, @NonNull TextInputLayout emailTextInputLayout) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    // emailLay is the same FrameLayout object as rootView, so getRoot() and emailLay refer to one
    // view.
    this.emailLay = emailLay;
    this.emailTextInputLayout = emailTextInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only supplies
    // layout parameters; addView below does the attaching, and passing attachToParent true with a
    // null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email_editText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      FrameLayout emailLay = (FrameLayout) rootView;

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      return new EmailLayoutBinding((FrameLayout) rootView, emailEditText, emailLay,
          emailTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
