/*
 * Binds layout_loogman_selectable_payment_item, whose root is a LoogmanPayItemView and which
 * exposes no child views. Both inflate overloads inflate the layout and hand it to bind. bind
 * rejects null and casts the root, and getRoot returns that same view.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.LoogmanPayItemView;

public final class LayoutLoogmanSelectablePaymentItemBinding implements ViewBinding {
  @NonNull
  private final LoogmanPayItemView rootView;

  private LayoutLoogmanSelectablePaymentItemBinding(@NonNull LoogmanPayItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoogmanPayItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoogmanSelectablePaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoogmanSelectablePaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; attachment happens through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loogman_selectable_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoogmanSelectablePaymentItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at runtime, so null is checked here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails here with ClassCastException.
    return new LayoutLoogmanSelectablePaymentItemBinding((LoogmanPayItemView) rootView);
  }
}
