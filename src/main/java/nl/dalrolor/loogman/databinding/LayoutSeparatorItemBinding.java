/*
 * Wraps the separator item layout, which has no child fields, so binding only keeps the inflated
 * root view.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.dalrolor.loogman.R;

public final class LayoutSeparatorItemBinding implements ViewBinding {
  /**
   * Typed as plain `View`, so the layout root may be of any view class and no cast is needed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public static LayoutSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated view itself. Attaching by hand requires a non-null
    // `parent`.
    View root = inflater.inflate(R.layout.layout_separator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayoutSeparatorItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeparatorItemBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is on the root itself, which fails with a
    // `NullPointerException` whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSeparatorItemBinding(rootView);
  }
}
