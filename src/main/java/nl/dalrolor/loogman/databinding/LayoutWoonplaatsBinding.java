/*
 * Gives typed access to the views of the layout_woonplaats layout, so callers need no id lookups
 * of their own. Both inflate overloads inflate the layout and pass the result to bind. bind either
 * returns a finished binding or throws, naming the first id it could not resolve. The root
 * LinearLayout is held twice, as rootView and as cityTitleLay.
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

public final class LayoutWoonplaatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cityTitleLay;

  @NonNull
  public final TextView woonDescrTv;

  @NonNull
  public final TextView woonTitleTv;

  private LayoutWoonplaatsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cityTitleLay,
      @NonNull TextView woonDescrTv, @NonNull TextView woonTitleTv) {
    this.rootView = rootView;
    this.cityTitleLay = cityTitleLay;
    this.woonDescrTv = woonDescrTv;
    this.woonTitleTv = woonTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWoonplaatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWoonplaatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that fit
    // that parent. Attaching is done separately just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_woonplaats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWoonplaatsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // cityTitleLay is the root itself, so it needs no lookup and can never be the id named in
      // the exception. A root that is not a LinearLayout fails this cast instead.
      LinearLayout cityTitleLay = (LinearLayout) rootView;

      id = R.id.woon_descr_tv;
      TextView woonDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (woonDescrTv == null) {
        break missingId;
      }

      id = R.id.woon_title_tv;
      TextView woonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (woonTitleTv == null) {
        break missingId;
      }

      return new LayoutWoonplaatsBinding((LinearLayout) rootView, cityTitleLay, woonDescrTv,
          woonTitleTv);
    }
    // Reached only through a break, with id still set to the lookup that failed. If both text
    // views are missing, woon_descr_tv is reported because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
