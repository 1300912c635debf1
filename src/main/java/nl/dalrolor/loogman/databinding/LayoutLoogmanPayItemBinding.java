/*
 * Binds the layout_loogman_pay_item layout, whose root MaterialCardView holds two TextViews and
 * two Buttons. inflate inflates without attaching, adds the view to the parent if asked, and calls
 * bind. bind resolves the four children by ID in a fixed order and throws a NullPointerException
 * naming the first one absent, so a returned binding has every field set.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nl.dalrolor.loogman.R;

public final class LayoutLoogmanPayItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as the private root: bind casts rootView and stores it in both fields,
   * so this one can never be reported missing.
   */
  @NonNull
  public final MaterialCardView loogmanPayBanner;

  @NonNull
  public final TextView payBannerDescription;

  @NonNull
  public final TextView payBannerTitle;

  @NonNull
  public final Button payInfoBtn;

  @NonNull
  public final Button payVoucherBtn;

  private LayoutLoogmanPayItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView loogmanPayBanner, @NonNull TextView payBannerDescription,
      @NonNull TextView payBannerTitle, @NonNull Button payInfoBtn,
      @NonNull Button payVoucherBtn) {
    this.rootView = rootView;
    this.loogmanPayBanner = loogmanPayBanner;
    this.payBannerDescription = payBannerDescription;
    this.payBannerTitle = payBannerTitle;
    this.payInfoBtn = payInfoBtn;
    this.payVoucherBtn = payVoucherBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoogmanPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoogmanPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_loogman_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoogmanPayItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first missing child. With
    // pay_info_btn and pay_voucher_btn both absent, the message names pay_info_btn.
    missingId: {
      // There is no lookup here because the root itself is this view; the cast fails with
      // ClassCastException for a root that is not a MaterialCardView.
      MaterialCardView loogmanPayBanner = (MaterialCardView) rootView;

      id = R.id.pay_banner_description;
      TextView payBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (payBannerDescription == null) {
        break missingId;
      }

      id = R.id.pay_banner_title;
      TextView payBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (payBannerTitle == null) {
        break missingId;
      }

      id = R.id.pay_info_btn;
      Button payInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (payInfoBtn == null) {
        break missingId;
      }

      id = R.id.pay_voucher_btn;
      Button payVoucherBtn = ViewBindings.findChildViewById(rootView, id);
      if (payVoucherBtn == null) {
        break missingId;
      }

      return new LayoutLoogmanPayItemBinding((MaterialCardView) rootView, loogmanPayBanner,
          payBannerDescription, payBannerTitle, payInfoBtn, payVoucherBtn);
    }
    // getResourceName turns the numeric ID into its full resource name, which is then appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
