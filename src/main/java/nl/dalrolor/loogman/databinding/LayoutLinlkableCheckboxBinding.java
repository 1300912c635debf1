/*
 * Binds a checkbox layout that is inflated straight into a parent supplied by the caller, so the
 * binding's root is that parent rather than a view of its own. inflate adds the layout's children
 * to the parent, then bind finds the CheckBox and two TextViews beneath it by ID. Unlike the other
 * bindings, there is no inflate without a parent and no cast of the root.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

/**
 * ViewBinding for {@link R.layout#layout_linlkable_checkbox}.
 */
@SuppressWarnings("unchecked")
public final class LayoutLinlkableCheckboxBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view was passed to bind; after inflate it is the parent
   * ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView checkboxErrorText;

  @NonNull
  public final TextView checkboxText;

  private LayoutLinlkableCheckboxBinding(@NonNull View rootView, @NonNull CheckBox checkBox,
      @NonNull TextView checkboxErrorText, @NonNull TextView checkboxText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkboxErrorText = checkboxErrorText;
    this.checkboxText = checkboxText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinlkableCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflate call below attaches into it and bind then searches
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns it, so binding parent searches the
    // same hierarchy the inflater just filled.
    inflater.inflate(R.layout.layout_linlkable_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLinlkableCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkbox_error_text;
      TextView checkboxErrorText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxErrorText == null) {
        break missingId;
      }

      id = R.id.checkbox_text;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      // rootView is stored uncast, so any view type is accepted as long as all three children are
      // found beneath it.
      return new LayoutLinlkableCheckboxBinding(rootView, checkBox, checkboxErrorText,
          checkboxText);
    }
    // On a break id holds the first missing ID, in the order checkBox, checkbox_error_text,
    // checkbox_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
