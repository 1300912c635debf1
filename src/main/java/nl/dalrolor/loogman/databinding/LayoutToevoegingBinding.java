/*
 * Holds typed references for the layout_toevoeging layout, a LinearLayout root with a title and a
 * description TextView. The inflate overloads create the tree and pass it to bind, which first
 * casts the root and then finds the description and then the title. A binding is returned only
 * when both are present, otherwise the name of the missing one is thrown. huisSuffixTitleLay is
 * the root object itself and is also what getRoot returns.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class LayoutToevoegingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout huisSuffixTitleLay;

  @NonNull
  public final TextView toevDescrTv;

  @NonNull
  public final TextView toevTitleTv;

  @NonNull
  public static LayoutToevoegingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToevoegingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the parent only shapes the layout params;
    // attachToParent set to true with a null parent cannot work.
    View root = inflater.inflate(R.layout.layout_toevoeging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutToevoegingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout huisSuffixTitleLay, @NonNull TextView toevDescrTv,
      @NonNull TextView toevTitleTv) {
    this.rootView = rootView;
    this.huisSuffixTitleLay = huisSuffixTitleLay;
    this.toevDescrTv = toevDescrTv;
    this.toevTitleTv = toevTitleTv;
  }

  @NonNull
  public static LayoutToevoegingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes first in this method, so a root that is not a LinearLayout throws a
      // ClassCastException before any child lookup runs.
      LinearLayout huisSuffixTitleLay = (LinearLayout) rootView;

      id = R.id.toev_descr_tv;
      TextView toevDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (toevDescrTv == null) {
        break missingId;
      }

      id = R.id.toev_title_tv;
      TextView toevTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toevTitleTv == null) {
        break missingId;
      }

      return new LayoutToevoegingBinding((LinearLayout) rootView, huisSuffixTitleLay, toevDescrTv,
          toevTitleTv);
    }
    // Here id names whichever of toev_descr_tv or toev_title_tv was not found, checked in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
