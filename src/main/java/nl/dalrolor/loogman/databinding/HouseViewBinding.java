/*
 * Gives typed access to the views of the house_view layout, so callers use fields instead of
 * looking views up by ID. Both inflate overloads build the layout and pass its root to bind. bind
 * can also wrap a view that was inflated elsewhere. It finds the four required children by ID in a
 * fixed order and throws on the first one that is missing. The root must be a LinearLayout, and
 * houseLayout is that same root object, not a child.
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

public final class HouseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText houseEditText;

  @NonNull
  public final TextInputLayout houseInputLayout;

  @NonNull
  public final LinearLayout houseLayout;

  @NonNull
  public final TextInputEditText houseSuffixEditText;

  @NonNull
  public final TextInputLayout houseSuffixInputLayout;

  private HouseViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText houseEditText, @NonNull TextInputLayout houseInputLayout,
      @NonNull LinearLayout houseLayout, @NonNull TextInputEditText houseSuffixEditText,
      @NonNull TextInputLayout houseSuffixInputLayout) {
    this.rootView = rootView;
    this.houseEditText = houseEditText;
    this.houseInputLayout = houseInputLayout;
    this.houseLayout = houseLayout;
    this.houseSuffixEditText = houseSuffixEditText;
    this.houseSuffixInputLayout = houseSuffixInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added with addView only when
    // asked. A null parent with attachToParent true therefore throws a NullPointerException. A
    // non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.house_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's ID, and
    // the lookups after it are skipped. If both edit texts are absent, only house_editText is
    // reported.
    missingId: {
      id = R.id.house_editText;
      TextInputEditText houseEditText = ViewBindings.findChildViewById(rootView, id);
      if (houseEditText == null) {
        break missingId;
      }

      id = R.id.house_input_layout;
      TextInputLayout houseInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseInputLayout == null) {
        break missingId;
      }

      // No lookup is done for houseLayout, because it is the root itself. This cast throws
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout houseLayout = (LinearLayout) rootView;

      id = R.id.house_suffix_editText;
      TextInputEditText houseSuffixEditText = ViewBindings.findChildViewById(rootView, id);
      if (houseSuffixEditText == null) {
        break missingId;
      }

      id = R.id.house_suffix_input_layout;
      TextInputLayout houseSuffixInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseSuffixInputLayout == null) {
        break missingId;
      }

      return new HouseViewBinding((LinearLayout) rootView, houseEditText, houseInputLayout,
          houseLayout, houseSuffixEditText, houseSuffixInputLayout);
    }
    // getResourceName expands the numeric ID to the full package:type/entry resource name, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
