/*
 * Wraps the inflated fragment_list_sparen layout in a holder whose final fields point at its
 * required child views, so callers reach them without repeated lookups. Either inflate overload
 * leads to bind, which finds each child by ID in a fixed order, wraps the banner and app-bar
 * children in their own binding objects, and builds the instance only when all six are present.
 * Otherwise bind throws, naming the first missing ID.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class FragmentListSparenBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. It is distinct from the root field, which is
   * a CoordinatorLayout child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPaymentBannerBinding banner;

  @NonNull
  public final PuntenAppBarLayoutBinding puntenAppBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ComposeView sparenEmptyView;

  @NonNull
  public final SwipeRefreshLayout sparenRefresher;

  private FragmentListSparenBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPaymentBannerBinding banner, @NonNull PuntenAppBarLayoutBinding puntenAppBarLayout,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout root,
      @NonNull ComposeView sparenEmptyView, @NonNull SwipeRefreshLayout sparenRefresher) {
    this.rootView = rootView;
    this.banner = banner;
    this.puntenAppBarLayout = puntenAppBarLayout;
    this.recyclerView = recyclerView;
    this.root = root;
    this.sparenEmptyView = sparenEmptyView;
    this.sparenRefresher = sparenRefresher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSparenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSparenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout parameters and the
    // view is attached by hand below when asked. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_list_sparen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSparenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the check, so when a break leaves this block, id
    // names the view that was absent. For example, if banner and punten_app_bar_layout exist but
    // recycler_view does not, the exception message ends with the resource name for recycler_view.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      LayoutPaymentBannerBinding bannerBinding = LayoutPaymentBannerBinding.bind(banner);

      id = R.id.punten_app_bar_layout;
      View puntenAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (puntenAppBarLayout == null) {
        break missingId;
      }
      PuntenAppBarLayoutBinding puntenAppBarLayoutBinding = PuntenAppBarLayoutBinding.bind(puntenAppBarLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root;
      CoordinatorLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.sparen_empty_view;
      ComposeView sparenEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (sparenEmptyView == null) {
        break missingId;
      }

      id = R.id.sparenRefresher;
      SwipeRefreshLayout sparenRefresher = ViewBindings.findChildViewById(rootView, id);
      if (sparenRefresher == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentListSparenBinding((LinearLayout) rootView, bannerBinding,
          puntenAppBarLayoutBinding, recyclerView, root, sparenEmptyView, sparenRefresher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
