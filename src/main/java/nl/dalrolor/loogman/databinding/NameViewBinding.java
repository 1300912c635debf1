/*
 * Gives typed access to the first-name and surname input fields of the name_view layout, each a
 * Material TextInputEditText inside a TextInputLayout. Both inflate overloads inflate the layout
 * and pass the result to bind. bind looks up the four inputs by id and either builds the binding
 * or throws, naming the missing id. The LinearLayout root is stored as both rootView and
 * nameLayout.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.dalrolor.loogman.R;

public final class NameViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  /**
   * Refers to the root itself rather than to a nested child.
   */
  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextInputEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameInputLayout;

  private NameViewBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameInputLayout, @NonNull LinearLayout nameLayout,
      @NonNull TextInputEditText surnameEditText, @NonNull TextInputLayout surnameInputLayout) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.nameLayout = nameLayout;
    this.surnameEditText = surnameEditText;
    this.surnameInputLayout = surnameInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; the attaching is done by the addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.name_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.name_editText;
      // A view with this id that is not a TextInputEditText causes a ClassCastException at this
      // assignment, because the lookup's result type is inferred from the variable.
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      // The root is cast after the first two lookups. A root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout nameLayout = (LinearLayout) rootView;

      id = R.id.surname_editText;
      TextInputEditText surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      id = R.id.surname_input_layout;
      TextInputLayout surnameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameInputLayout == null) {
        break missingId;
      }

      // The two edit texts and the two input layouts share types pairwise, so swapped arguments
      // would compile but bind name and surname the wrong way round.
      return new NameViewBinding((LinearLayout) rootView, nameEditText, nameInputLayout, nameLayout,
          surnameEditText, surnameInputLayout);
    }
    // The lookups run name edit text, name layout, surname edit text, then surname layout. The
    // first one that is missing is the one named, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
