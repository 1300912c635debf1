/*
 * Holds direct references to the required children of the fragment_list_wasacties layout. Either
 * inflate overload ends in bind, which searches for four child IDs in order and wraps the banner
 * child in its own binding. It constructs the holder only if every child was found, and otherwise
 * throws with the first missing ID.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class FragmentListWasactiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutPaymentBannerBinding banner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, because bind assigns it from the top view itself rather than by an ID
   * lookup. This field and getRoot therefore return one instance.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ComposeView wasactiesEmptyView;

  @NonNull
  public final SwipeRefreshLayout wasactiesRefresher;

  private FragmentListWasactiesBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPaymentBannerBinding banner, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout root, @NonNull ComposeView wasactiesEmptyView,
      @NonNull SwipeRefreshLayout wasactiesRefresher) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.root = root;
    this.wasactiesEmptyView = wasactiesEmptyView;
    this.wasactiesRefresher = wasactiesRefresher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListWasactiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListWasactiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that layout parameters still come from parent, then
    // adds the view only when requested. A true flag with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_list_wasacties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListWasactiesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the ID that was not found. The
    // code after this block then reports that exact ID.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      LayoutPaymentBannerBinding bannerBinding = LayoutPaymentBannerBinding.bind(banner);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No ID check is needed for root because the top view itself is used. The cast fails with
      // ClassCastException if that view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.wasacties_empty_view;
      ComposeView wasactiesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (wasactiesEmptyView == null) {
        break missingId;
      }

      id = R.id.wasacties_refresher;
      SwipeRefreshLayout wasactiesRefresher = ViewBindings.findChildViewById(rootView, id);
      if (wasactiesRefresher == null) {
        break missingId;
      }

      return new FragmentListWasactiesBinding((RelativeLayout) rootView, bannerBinding,
          recyclerView, root, wasactiesEmptyView, wasactiesRefresher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
