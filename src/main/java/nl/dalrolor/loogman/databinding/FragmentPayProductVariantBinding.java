/*
 * Binds the fragment_pay_product_variant layout to typed fields for a chosen product item, a
 * submit view, two headers and a variant list. Either inflate overload creates the tree and
 * delegates to bind. bind resolves the five children by ID in a fixed order and fails on the first
 * one absent. The instance is immutable once built.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.HeaderView;
import nl.dalrolor.loogman.ui.views.LoogmanPayItemView;
import nl.dalrolor.loogman.ui.views.PaymentSubmitView;

public final class FragmentPayProductVariantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoogmanPayItemView chosenProduct;

  @NonNull
  public final PaymentSubmitView paySubmitView;

  /**
   * This field and productVariantHeader share the HeaderView type, so only their IDs in bind tell
   * them apart; swapping the IDs would silently swap the headers.
   */
  @NonNull
  public final HeaderView productHeader;

  @NonNull
  public final HeaderView productVariantHeader;

  @NonNull
  public final RecyclerView productVariantList;

  @NonNull
  public static FragmentPayProductVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayProductVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets it supply layout params without adding the view twice. The
    // code attaches explicitly, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_product_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentPayProductVariantBinding(@NonNull RelativeLayout rootView,
      @NonNull LoogmanPayItemView chosenProduct, @NonNull PaymentSubmitView paySubmitView,
      @NonNull HeaderView productHeader, @NonNull HeaderView productVariantHeader,
      @NonNull RecyclerView productVariantList) {
    this.rootView = rootView;
    this.chosenProduct = chosenProduct;
    this.paySubmitView = paySubmitView;
    this.productHeader = productHeader;
    this.productVariantHeader = productVariantHeader;
    this.productVariantList = productVariantList;
  }

  @NonNull
  public static FragmentPayProductVariantBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can report which ID broke the chain.
    int id;
    // A labelled block instead of nested ifs: any break jumps straight to the exception with id
    // still set.
    missingId: {
      id = R.id.chosen_product;
      LoogmanPayItemView chosenProduct = ViewBindings.findChildViewById(rootView, id);
      if (chosenProduct == null) {
        break missingId;
      }

      id = R.id.paySubmitView;
      PaymentSubmitView paySubmitView = ViewBindings.findChildViewById(rootView, id);
      if (paySubmitView == null) {
        break missingId;
      }

      id = R.id.product_header;
      HeaderView productHeader = ViewBindings.findChildViewById(rootView, id);
      if (productHeader == null) {
        break missingId;
      }

      id = R.id.product_variant_header;
      HeaderView productVariantHeader = ViewBindings.findChildViewById(rootView, id);
      if (productVariantHeader == null) {
        break missingId;
      }

      id = R.id.product_variant_list;
      RecyclerView productVariantList = ViewBindings.findChildViewById(rootView, id);
      if (productVariantList == null) {
        break missingId;
      }

      // Only reached when all five views were found, so every @NonNull field holds a real view; a
      // root of another type makes the cast throw ClassCastException.
      return new FragmentPayProductVariantBinding((RelativeLayout) rootView, chosenProduct,
          paySubmitView, productHeader, productVariantHeader, productVariantList);
    }
    // getResourceName yields a "package:id/name" string such as "…:id/product_variant_list", which
    // the exception message quotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
