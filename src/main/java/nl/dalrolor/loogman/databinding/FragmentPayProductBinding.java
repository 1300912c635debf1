/*
 * Binds the fragment_pay_product layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by ID and throws at the first one missing.
 * The progress child is wrapped in its own LayoutProgressBinding, so its inner views are reached
 * through that nested binding.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.HeaderView;
import nl.dalrolor.loogman.ui.views.PaymentSubmitView;

public final class FragmentPayProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final HeaderView licenseHeader;

  @NonNull
  public final PaymentSubmitView paySubmitView;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public static FragmentPayProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attaching is deferred. The next lines
    // add the root themselves, so passing true also requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_product, parent, false);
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

  private FragmentPayProductBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView contentView, @NonNull HeaderView licenseHeader,
      @NonNull PaymentSubmitView paySubmitView, @NonNull RecyclerView productList,
      @NonNull LayoutProgressBinding progress) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.licenseHeader = licenseHeader;
    this.paySubmitView = paySubmitView;
    this.productList = productList;
    this.progress = progress;
  }

  @NonNull
  public static FragmentPayProductBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.license_header;
      HeaderView licenseHeader = ViewBindings.findChildViewById(rootView, id);
      if (licenseHeader == null) {
        break missingId;
      }

      id = R.id.paySubmitView;
      PaymentSubmitView paySubmitView = ViewBindings.findChildViewById(rootView, id);
      if (paySubmitView == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.progress;
      // Fetched as a plain View because it is the root of an included layout, which
      // LayoutProgressBinding.bind resolves into its own fields.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentPayProductBinding((RelativeLayout) rootView, contentView, licenseHeader,
          paySubmitView, productList, binding_progress);
    }
    // For example, if content_view is found but license_header is not, the message ends in the
    // resource name "…:id/license_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
