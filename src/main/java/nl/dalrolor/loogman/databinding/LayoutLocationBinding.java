/*
 * Binds the location layout: a LinearLayout root with a description TextView and a title TextView.
 * bind resolves the two text views by ID and stops with a NullPointerException that names the
 * first one absent. It reuses the root itself as locationTitleLay, so getRoot() and that field
 * return the same object.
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
 * ViewBinding for {@link R.layout#layout_location}.
 */
@SuppressWarnings("unchecked")
public final class LayoutLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationDescrTv;

  /**
   * Filled by casting the root rather than by lookup, so it is the same instance getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout locationTitleLay;

  @NonNull
  public final TextView locationTitleTv;

  private LayoutLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView locationDescrTv,
      @NonNull LinearLayout locationTitleLay, @NonNull TextView locationTitleTv) {
    this.rootView = rootView;
    this.locationDescrTv = locationDescrTv;
    this.locationTitleLay = locationTitleLay;
    this.locationTitleTv = locationTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attaching to the addView below while the parent still supplies
    // layout params; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location_descr_tv;
      TextView locationDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (locationDescrTv == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds location_descr_tv; a root of another type throws
      // ClassCastException before the title view is searched.
      LinearLayout locationTitleLay = (LinearLayout) rootView;

      id = R.id.location_title_tv;
      TextView locationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTv == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object as
      // locationTitleLay.
      return new LayoutLocationBinding((LinearLayout) rootView, locationDescrTv, locationTitleLay,
          locationTitleTv);
    }
    // getResourceName makes the message name the missing view, location_descr_tv or
    // location_title_tv, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
