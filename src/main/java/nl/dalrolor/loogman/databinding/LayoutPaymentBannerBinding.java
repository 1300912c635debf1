/*
 * Binds the payment banner layout to typed fields. `inflate` builds the view tree and passes its
 * root to `bind`. `bind` finds the close button and the text view, and the private constructor
 * stores them only when both were found. The root `RelativeLayout` is exposed twice, as `rootView`
 * and as `banner`. A missing child stops binding with a `NullPointerException` naming that id.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class LayoutPaymentBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as `rootView`, because `bind` assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final ImageView bannerCloseBtn;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public static LayoutPaymentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` lets it supply layout params, while attach stays false so the call returns
    // the layout's own root, which is the view `bind` expects. `parent` must be non-null when
    // `attachToParent` is true, or `addView` throws.
    View root = inflater.inflate(R.layout.layout_payment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private LayoutPaymentBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout banner, @NonNull ImageView bannerCloseBtn,
      @NonNull TextView bannerText) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCloseBtn = bannerCloseBtn;
    this.bannerText = bannerText;
  }

  @NonNull
  public static LayoutPaymentBannerBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a `RelativeLayout` fails with
      // `ClassCastException` before any missing-id check.
      RelativeLayout banner = (RelativeLayout) rootView;

      id = R.id.banner_close_btn;
      ImageView bannerCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (bannerCloseBtn == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      return new LayoutPaymentBannerBinding((RelativeLayout) rootView, banner, bannerCloseBtn,
          bannerText);
    }
    // Reached only through a break. `getResourceName` turns the int id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
