/*
 * Wraps the item_add_license layout, whose root is its only view: an AppCompatTextView.
 * addLicenseTv and getRoot refer to that single object. bind needs no ID lookups, so it only
 * checks for null and casts.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import nl.dalrolor.loogman.R;

public final class ItemAddLicenseBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView addLicenseTv;

  private ItemAddLicenseBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView addLicenseTv) {
    this.rootView = rootView;
    this.addLicenseTv = addLicenseTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_add_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddLicenseBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only guard against a null
    // view. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException, not with a missing-view error.
    AppCompatTextView addLicenseTv = (AppCompatTextView) rootView;

    return new ItemAddLicenseBinding((AppCompatTextView) rootView, addLicenseTv);
  }
}
