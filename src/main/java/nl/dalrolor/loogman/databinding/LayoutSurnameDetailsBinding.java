/*
 * Wraps the layout_surname_details layout, a LinearLayout root with a title and a description
 * TextView, in typed fields. Either inflate overload creates the views and delegates to bind. Bind
 * resolves the children in field order and either returns a complete binding or throws naming the
 * first child it could not find. The surnameDetails field and getRoot return the same
 * LinearLayout.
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

public final class LayoutSurnameDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView surnameDescrTv;

  @NonNull
  public final LinearLayout surnameDetails;

  @NonNull
  public final TextView surnameTitleTv;

  @NonNull
  public static LayoutSurnameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurnameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that attachment happens only through addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_surname_details, parent, false);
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

  private LayoutSurnameDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView surnameDescrTv, @NonNull LinearLayout surnameDetails,
      @NonNull TextView surnameTitleTv) {
    this.rootView = rootView;
    this.surnameDescrTv = surnameDescrTv;
    this.surnameDetails = surnameDetails;
    this.surnameTitleTv = surnameTitleTv;
  }

  @NonNull
  public static LayoutSurnameDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.surname_descr_tv;
      TextView surnameDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (surnameDescrTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens after the description lookup, so a layout missing
      // surname_descr_tv reports that id before a wrong root type could surface as a
      // ClassCastException.
      LinearLayout surnameDetails = (LinearLayout) rootView;

      id = R.id.surname_title_tv;
      TextView surnameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (surnameTitleTv == null) {
        break missingId;
      }

      return new LayoutSurnameDetailsBinding((LinearLayout) rootView, surnameDescrTv,
          surnameDetails, surnameTitleTv);
    }
    // The name comes from the last id assigned before the break; for example, if surname_title_tv
    // is absent, the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
