/*
 * Binds the birhdate_layout layout: a FrameLayout root, also exposed as birthLay, holding a
 * Material TextInputLayout and a TextInputEditText, both required. bind looks up the edit text,
 * casts the root, then looks up the input layout. It throws a NullPointerException naming the
 * first id that was not found.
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

/**
 * Using binding to get easy access to views.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BirhdateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  // Found by id birth_editText and typed as the Material text field, so a plain EditText under
  // that id would fail the assignment in bind.
  @NonNull
  public final TextInputEditText birthEditText;

  @NonNull
  public final FrameLayout birthLay;

  @NonNull
  public final TextInputLayout birthTextInputLayout;

  @NonNull
  public static BirhdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Returns the inflated FrameLayout, with parent used only for layout params. parent must be
  // non-null when attachToParent is true.
  @NonNull
  public static BirhdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.birhdate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private BirhdateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText birthEditText, @NonNull FrameLayout birthLay,
      @NonNull TextInputLayout birthTextInputLayout) {
    this.rootView = rootView;
    this.birthEditText = birthEditText;
    this.birthLay = birthLay;
    this.birthTextInputLayout = birthTextInputLayout;
  }

  @NonNull
  public static BirhdateLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.birth_editText;
      TextInputEditText birthEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthEditText == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A missing birth_editText is reported before
      // the cast, but a wrong root type throws ClassCastException before birth_text_input_layout
      // is checked.
      FrameLayout birthLay = (FrameLayout) rootView;

      id = R.id.birth_text_input_layout;
      TextInputLayout birthTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthTextInputLayout == null) {
        break missingId;
      }

      return new BirhdateLayoutBinding((FrameLayout) rootView, birthEditText, birthLay,
          birthTextInputLayout);
    }
    // id is R.id.birth_editText or R.id.birth_text_input_layout, depending on which lookup broke
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
