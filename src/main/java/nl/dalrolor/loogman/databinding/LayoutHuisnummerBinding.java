/*
 * Binds the house-number layout: a LinearLayout root plus two TextViews. bind looks up the
 * description and title text views by ID and uses the root itself as huisTitleLay, so that field
 * and getRoot() are the same object. A missing child stops binding with a NullPointerException
 * that names the child's resource ID.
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

/**
 * ViewBinding for {@link R.layout#layout_huisnummer}.
 */
@SuppressWarnings("unchecked")
public final class LayoutHuisnummerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView huisDescrTv;

  /**
   * Same instance as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final LinearLayout huisTitleLay;

  @NonNull
  public final TextView huisTitleTv;

  private LayoutHuisnummerBinding(@NonNull LinearLayout rootView, @NonNull TextView huisDescrTv,
      @NonNull LinearLayout huisTitleLay, @NonNull TextView huisTitleTv) {
    this.rootView = rootView;
    this.huisDescrTv = huisDescrTv;
    this.huisTitleLay = huisTitleLay;
    this.huisTitleTv = huisTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHuisnummerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHuisnummerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_huisnummer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHuisnummerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.huis_descr_tv;
      TextView huisDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (huisDescrTv == null) {
        break missingId;
      }

      // Sits between the two lookups but touches no ID, so id still holds huis_descr_tv here; a
      // root that is not a LinearLayout throws ClassCastException at this cast before the title
      // lookup runs.
      LinearLayout huisTitleLay = (LinearLayout) rootView;

      id = R.id.huis_title_tv;
      TextView huisTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (huisTitleTv == null) {
        break missingId;
      }

      return new LayoutHuisnummerBinding((LinearLayout) rootView, huisDescrTv, huisTitleLay,
          huisTitleTv);
    }
    // On a break id holds the ID of the absent view, either huis_descr_tv or huis_title_tv, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
