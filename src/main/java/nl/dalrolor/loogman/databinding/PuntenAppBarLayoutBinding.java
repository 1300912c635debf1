/*
 * Wraps the inflated points app bar, an AppBarLayout root, and holds typed references to its
 * collapsing toolbar, relative layouts, divider view, status image and three nested bindings for
 * included sub-layouts. Either inflate overload builds the view tree and passes it to bind, which
 * resolves every required child once and hands them all to the private constructor. bind checks
 * the ids in a fixed order and stops at the first absent one, throwing a NullPointerException that
 * names that resource.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import nl.dalrolor.loogman.R;

public final class PuntenAppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LayoutHeaderPointsTextBinding headerTextLayout;

  @NonNull
  public final LayoutLoogmanPayItemBinding loogmanPayBanner;

  @NonNull
  public final AppBarLayout puntenAppBarLayout;

  @NonNull
  public final RelativeLayout puntenBigLay;

  @NonNull
  public final RelativeLayout puntenBigLayHeader;

  @NonNull
  public final PuntenButtonLayoutBinding puntenButtonLayout;

  @NonNull
  public final View puntenGespaardDiv;

  @NonNull
  public final RelativeLayout puntenGespaardLaySmall;

  @NonNull
  public final ImageView punterUserMemberStatusImg;

  private PuntenAppBarLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LayoutHeaderPointsTextBinding headerTextLayout,
      @NonNull LayoutLoogmanPayItemBinding loogmanPayBanner,
      @NonNull AppBarLayout puntenAppBarLayout, @NonNull RelativeLayout puntenBigLay,
      @NonNull RelativeLayout puntenBigLayHeader,
      @NonNull PuntenButtonLayoutBinding puntenButtonLayout, @NonNull View puntenGespaardDiv,
      @NonNull RelativeLayout puntenGespaardLaySmall,
      @NonNull ImageView punterUserMemberStatusImg) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerTextLayout = headerTextLayout;
    this.loogmanPayBanner = loogmanPayBanner;
    this.puntenAppBarLayout = puntenAppBarLayout;
    this.puntenBigLay = puntenBigLay;
    this.puntenBigLayHeader = puntenBigLayHeader;
    this.puntenButtonLayout = puntenButtonLayout;
    this.puntenGespaardDiv = puntenGespaardDiv;
    this.puntenGespaardLaySmall = puntenGespaardLaySmall;
    this.punterUserMemberStatusImg = punterUserMemberStatusImg;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuntenAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuntenAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can derive layout params from
    // it without adding the view; attaching happens separately below, and when attachToParent is
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.punten_app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuntenAppBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before testing the result, so a break out of this labeled
    // block leaves id holding the first missing child. For example, if header_text_layout and
    // punten_big_lay are both absent, the break happens at header_text_layout and only that name
    // is reported.
    missingId: {
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.header_text_layout;
      View headerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTextLayout == null) {
        break missingId;
      }
      // Binding the include here means a missing child inside it throws from the nested bind,
      // before any later id in this method is checked.
      LayoutHeaderPointsTextBinding binding_headerTextLayout = LayoutHeaderPointsTextBinding.bind(headerTextLayout);

      id = R.id.loogman_pay_banner;
      View loogmanPayBanner = ViewBindings.findChildViewById(rootView, id);
      if (loogmanPayBanner == null) {
        break missingId;
      }
      LayoutLoogmanPayItemBinding binding_loogmanPayBanner = LayoutLoogmanPayItemBinding.bind(loogmanPayBanner);

      // The root itself fills this field by cast rather than by lookup; a root that is not an
      // AppBarLayout throws ClassCastException here.
      AppBarLayout puntenAppBarLayout = (AppBarLayout) rootView;

      id = R.id.punten_big_lay;
      RelativeLayout puntenBigLay = ViewBindings.findChildViewById(rootView, id);
      if (puntenBigLay == null) {
        break missingId;
      }

      id = R.id.punten_big_lay_header;
      RelativeLayout puntenBigLayHeader = ViewBindings.findChildViewById(rootView, id);
      if (puntenBigLayHeader == null) {
        break missingId;
      }

      id = R.id.punten_button_layout;
      View puntenButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (puntenButtonLayout == null) {
        break missingId;
      }
      PuntenButtonLayoutBinding binding_puntenButtonLayout = PuntenButtonLayoutBinding.bind(puntenButtonLayout);

      id = R.id.punten_gespaard_div;
      View puntenGespaardDiv = ViewBindings.findChildViewById(rootView, id);
      if (puntenGespaardDiv == null) {
        break missingId;
      }

      id = R.id.punten_gespaard_lay_small;
      RelativeLayout puntenGespaardLaySmall = ViewBindings.findChildViewById(rootView, id);
      if (puntenGespaardLaySmall == null) {
        break missingId;
      }

      id = R.id.punter_user_member_status_img;
      ImageView punterUserMemberStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (punterUserMemberStatusImg == null) {
        break missingId;
      }

      return new PuntenAppBarLayoutBinding((AppBarLayout) rootView, collapsingToolbarLayout,
          binding_headerTextLayout, binding_loogmanPayBanner, puntenAppBarLayout, puntenBigLay,
          puntenBigLayHeader, binding_puntenButtonLayout, puntenGespaardDiv, puntenGespaardLaySmall,
          punterUserMemberStatusImg);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
