/*
 * Collects the required child views of the fragment_pay_branch layout into final fields, with the
 * progress child wrapped in its own LayoutProgressBinding. Both inflate overloads build the tree
 * and call bind, which looks up eight IDs in a fixed order and constructs the holder only after
 * all are found. The first absent ID stops binding with a NullPointerException that names it, so
 * an instance never carries a null field.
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
import nl.dalrolor.loogman.ui.views.LoogmanPayItemView;
import nl.dalrolor.loogman.ui.views.PaymentSubmitView;

public final class FragmentPayBranchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final HeaderView licenseHeader;

  @NonNull
  public final RecyclerView licenseList;

  @NonNull
  public final HeaderView locationHeader;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final LoogmanPayItemView loogmanPaymentItem;

  @NonNull
  public final PaymentSubmitView paySubmitView;

  /**
   * Holds the binding built from the child with ID progress, rather than the bare view.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  private FragmentPayBranchBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView contentView, @NonNull HeaderView licenseHeader,
      @NonNull RecyclerView licenseList, @NonNull HeaderView locationHeader,
      @NonNull RecyclerView locationList, @NonNull LoogmanPayItemView loogmanPaymentItem,
      @NonNull PaymentSubmitView paySubmitView, @NonNull LayoutProgressBinding progress) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.licenseHeader = licenseHeader;
    this.licenseList = licenseList;
    this.locationHeader = locationHeader;
    this.locationList = locationList;
    this.loogmanPaymentItem = loogmanPaymentItem;
    this.paySubmitView = paySubmitView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does so only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBranchBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block jumps past the constructor to the error lines, with id naming the
    // lookup that failed. For instance, if everything up to paySubmitView is found but progress is
    // missing, id is R.id.progress.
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

      id = R.id.license_list;
      RecyclerView licenseList = ViewBindings.findChildViewById(rootView, id);
      if (licenseList == null) {
        break missingId;
      }

      id = R.id.location_header;
      HeaderView locationHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationHeader == null) {
        break missingId;
      }

      id = R.id.location_list;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.loogman_payment_item;
      LoogmanPayItemView loogmanPaymentItem = ViewBindings.findChildViewById(rootView, id);
      if (loogmanPaymentItem == null) {
        break missingId;
      }

      id = R.id.paySubmitView;
      PaymentSubmitView paySubmitView = ViewBindings.findChildViewById(rootView, id);
      if (paySubmitView == null) {
        break missingId;
      }

      id = R.id.progress;
      // Kept as a plain View because only LayoutProgressBinding.bind consumes it. The null check
      // runs first, so bind is never handed null.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBinding progressBinding = LayoutProgressBinding.bind(progress);

      // The top view must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentPayBranchBinding((RelativeLayout) rootView, contentView, licenseHeader,
          licenseList, locationHeader, locationList, loogmanPaymentItem, paySubmitView,
          progressBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
