/*
 * Binds the postcode layout: two text views under a `LinearLayout` root. `inflate` creates the
 * views and passes the root to `bind`. `bind` resolves the description and title in order and
 * constructs the binding only when both exist. The `zipcodeTitleLay` field is the root itself,
 * cast after the lookups.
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

public final class LayoutPostcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView postDescrTv;

  @NonNull
  public final TextView postTitleTv;

  /**
   * Same object as `rootView`; `bind` casts the root once for each field.
   */
  @NonNull
  public final LinearLayout zipcodeTitleLay;

  @NonNull
  public static LayoutPostcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes `inflate` return the layout root instead of `parent`. If
    // `attachToParent` is true, `parent` must be non-null for `addView`.
    View root = inflater.inflate(R.layout.layout_postcode, parent, false);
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

  private LayoutPostcodeBinding(@NonNull LinearLayout rootView, @NonNull TextView postDescrTv,
      @NonNull TextView postTitleTv, @NonNull LinearLayout zipcodeTitleLay) {
    this.rootView = rootView;
    this.postDescrTv = postDescrTv;
    this.postTitleTv = postTitleTv;
    this.zipcodeTitleLay = zipcodeTitleLay;
  }

  @NonNull
  public static LayoutPostcodeBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      // Description before title. If both are missing, `post_descr_tv` is named, because the break
      // happens at the first failure.
      id = R.id.post_descr_tv;
      TextView postDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (postDescrTv == null) {
        break missingId;
      }

      id = R.id.post_title_tv;
      TextView postTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (postTitleTv == null) {
        break missingId;
      }

      // This cast runs after both lookups, so a wrong root type surfaces only when both children
      // are present.
      LinearLayout zipcodeTitleLay = (LinearLayout) rootView;

      return new LayoutPostcodeBinding((LinearLayout) rootView, postDescrTv, postTitleTv,
          zipcodeTitleLay);
    }
    // `id` holds the lookup that failed. `getResourceName` gives its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
