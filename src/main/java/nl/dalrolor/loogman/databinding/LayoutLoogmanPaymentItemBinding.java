/*
 * Binds layout_loogman_payment_item, whose root is itself a LoogmanPayItemView and which exposes
 * no child views. The inflate overloads inflate the layout and call bind, which only checks for
 * null and casts the root; getRoot then returns that same view.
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

public final class LayoutLoogmanPaymentItemBinding implements ViewBinding {
  @NonNull
  private final LoogmanPayItemView rootView;

  private LayoutLoogmanPaymentItemBinding(@NonNull LoogmanPayItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoogmanPayItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoogmanPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoogmanPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching rather than the inflater, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_loogman_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoogmanPaymentItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null rootView is rejected here with a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoogmanPaymentItemBinding((LoogmanPayItemView) rootView);
  }
}
