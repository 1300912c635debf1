/*
 * Binds the detail layout's views. inflate turns the layout into views and hands the root to bind.
 * bind looks up each child by id and, if a required one is missing, throws a NullPointerException
 * naming its id. Only buttonPunktenLay is required; the other three lookups are kept as found,
 * possibly null. The root must be a CoordinatorLayout, since bind casts it.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.RecyclerViewPagerIndicator;

/**
 * Binding for R.layout.activity_detail, bound to the view with id root. banner, detailIndicator and
 * detailVoucherList are optional: a missing one is null rather than an error.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to the layout's root type; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @Nullable
  public final TextView banner;

  /**
   * The one view bind insists on; a layout without it fails in bind.
   */
  @NonNull
  public final LinearLayout buttonPunktenLay;

  @Nullable
  public final RecyclerViewPagerIndicator detailIndicator;

  @Nullable
  public final ViewPager2 detailVoucherList;

  private ActivityDetailBinding(@NonNull CoordinatorLayout rootView, @Nullable TextView banner,
      @NonNull LinearLayout buttonPunktenLay, @Nullable RecyclerViewPagerIndicator detailIndicator,
      @Nullable ViewPager2 detailVoucherList) {
    this.rootView = rootView;
    this.banner = banner;
    this.buttonPunktenLay = buttonPunktenLay;
    this.detailIndicator = detailIndicator;
    this.detailVoucherList = detailVoucherList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not set from any parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root itself below. This way bind gets
    // the layout's own root and not the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: a missing required view breaks out while id still holds that view's id, so
    // the code after the block can name it.
    missingId: {
      id = R.id.banner;
      // No null check follows, so a layout without a banner still binds.
      TextView banner = ViewBindings.findChildViewById(rootView, id);

      id = R.id.button_punkten_lay;
      LinearLayout buttonPunktenLay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPunktenLay == null) {
        break missingId;
      }

      id = R.id.detailIndicator;
      RecyclerViewPagerIndicator detailIndicator = ViewBindings.findChildViewById(rootView, id);

      id = R.id.detail_voucher_list;
      ViewPager2 detailVoucherList = ViewBindings.findChildViewById(rootView, id);

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityDetailBinding((CoordinatorLayout) rootView, banner, buttonPunktenLay,
          detailIndicator, detailVoucherList);
    }
    // getResourceName gives the package:type/name form, such as "package:id/button_punkten_lay",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
