/*
 * Binds the info_promo_layout layout: a RelativeLayout root with a Button and two TextViews found
 * by ID. Inflating goes through bind, which checks promoButton, promo_descr_tv and promo_title_tv
 * in order. bind throws on the first one that is missing, naming it by resource name. promoLayout
 * holds the root itself, so it returns the same view as getRoot.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class InfoPromoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button promoButton;

  @NonNull
  public final TextView promoDescrTv;

  @NonNull
  public final RelativeLayout promoLayout;

  @NonNull
  public final TextView promoTitleTv;

  private InfoPromoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button promoButton,
      @NonNull TextView promoDescrTv, @NonNull RelativeLayout promoLayout,
      @NonNull TextView promoTitleTv) {
    this.rootView = rootView;
    this.promoButton = promoButton;
    this.promoDescrTv = promoDescrTv;
    this.promoLayout = promoLayout;
    this.promoTitleTv = promoTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPromoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. It is added to parent only when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.info_promo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPromoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code, with id still
    // holding the ID that failed. For example, a missing promo_descr_tv stops the search before
    // promo_title_tv is checked.
    missingId: {
      id = R.id.promoButton;
      Button promoButton = ViewBindings.findChildViewById(rootView, id);
      if (promoButton == null) {
        break missingId;
      }

      id = R.id.promo_descr_tv;
      TextView promoDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (promoDescrTv == null) {
        break missingId;
      }

      // The root doubles as promoLayout, so no child lookup is made for it.
      RelativeLayout promoLayout = (RelativeLayout) rootView;

      id = R.id.promo_title_tv;
      TextView promoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (promoTitleTv == null) {
        break missingId;
      }

      return new InfoPromoLayoutBinding((RelativeLayout) rootView, promoButton, promoDescrTv,
          promoLayout, promoTitleTv);
    }
    // The exception message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
