/*
 * Binds layout_name_details: a LinearLayout root containing a title TextView and a description
 * TextView. inflate creates the view and calls bind, which finds both TextViews by ID or throws a
 * NullPointerException naming the first one absent. nameDetails and getRoot return the same root
 * view.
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

public final class LayoutNameDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameDescrTv;

  @NonNull
  public final LinearLayout nameDetails;

  @NonNull
  public final TextView nameTitleTv;

  private LayoutNameDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView nameDescrTv,
      @NonNull LinearLayout nameDetails, @NonNull TextView nameTitleTv) {
    this.rootView = rootView;
    this.nameDescrTv = nameDescrTv;
    this.nameDetails = nameDetails;
    this.nameTitleTv = nameTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done with addView, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_name_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNameDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so after a break it names the missing view.
    // name_descr_tv is checked before name_title_tv and is the one reported if both are absent.
    missingId: {
      id = R.id.name_descr_tv;
      TextView nameDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (nameDescrTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so nameDetails is always present; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout nameDetails = (LinearLayout) rootView;

      id = R.id.name_title_tv;
      TextView nameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTv == null) {
        break missingId;
      }

      return new LayoutNameDetailsBinding((LinearLayout) rootView, nameDescrTv, nameDetails,
          nameTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
