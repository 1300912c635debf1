/*
 * Holds typed references to the points history app bar: the AppBarLayout root, its collapsing
 * toolbar, two image views, a relative layout and two text views. Either inflate overload builds
 * the tree and calls bind, which casts the root and then resolves six children in a fixed order.
 * The first child not found ends the search and is reported by resource name in a
 * NullPointerException; otherwise all references go to the private constructor.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import nl.dalrolor.loogman.R;

public final class PuntenHistoryAppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView lImageView;

  @NonNull
  public final RelativeLayout puntenBigLay;

  @NonNull
  public final TextView puntenGespaardTv;

  @NonNull
  public final TextView textviewHeader;

  private PuntenHistoryAppBarLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView image, @NonNull ImageView lImageView,
      @NonNull RelativeLayout puntenBigLay, @NonNull TextView puntenGespaardTv,
      @NonNull TextView textviewHeader) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.image = image;
    this.lImageView = lImageView;
    this.puntenBigLay = puntenBigLay;
    this.puntenGespaardTv = puntenGespaardTv;
    this.textviewHeader = textviewHeader;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuntenHistoryAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuntenHistoryAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout params can come from parent; the explicit addView
    // follows only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.punten_history_app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuntenHistoryAppBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not an AppBarLayout throws ClassCastException
      // even when every child exists; the root fills this field directly rather than through a
      // lookup.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // Each step stores the id first, so a break leaves the failing id in place; with image and
      // textview_header both absent, image is checked first and is the one named.
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.l_image_view;
      ImageView lImageView = ViewBindings.findChildViewById(rootView, id);
      if (lImageView == null) {
        break missingId;
      }

      id = R.id.punten_big_lay;
      RelativeLayout puntenBigLay = ViewBindings.findChildViewById(rootView, id);
      if (puntenBigLay == null) {
        break missingId;
      }

      id = R.id.punten_gespaard_tv;
      TextView puntenGespaardTv = ViewBindings.findChildViewById(rootView, id);
      if (puntenGespaardTv == null) {
        break missingId;
      }

      id = R.id.textview_header;
      TextView textviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeader == null) {
        break missingId;
      }

      return new PuntenHistoryAppBarLayoutBinding((AppBarLayout) rootView, appBarLayout,
          collapsingToolbarLayout, image, lImageView, puntenBigLay, puntenGespaardTv,
          textviewHeader);
    }
    // Reached only via a break; the numeric id is turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
