/*
 * Holds typed references to the views of the layout_straatnaam layout, which is a LinearLayout
 * root with two TextViews beneath it. The inflate overloads build the view tree and pass it to
 * bind. Bind looks up each required child by id and calls the private constructor only once every
 * lookup has succeeded, so every public field is non-null in any instance. The root is exposed
 * twice, through getRoot and through straatTitleLay, and both refer to the same object.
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

public final class LayoutStraatnaamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView straatDescrTv;

  @NonNull
  public final LinearLayout straatTitleLay;

  @NonNull
  public final TextView straatTitleTv;

  @NonNull
  public static LayoutStraatnaamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStraatnaamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root, while
    // attaching is left to the next step, so a caller passing true for attachToParent must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_straatnaam, parent, false);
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

  private LayoutStraatnaamBinding(@NonNull LinearLayout rootView, @NonNull TextView straatDescrTv,
      @NonNull LinearLayout straatTitleLay, @NonNull TextView straatTitleTv) {
    this.rootView = rootView;
    this.straatDescrTv = straatDescrTv;
    this.straatTitleLay = straatTitleLay;
    this.straatTitleTv = straatTitleTv;
  }

  @NonNull
  public static LayoutStraatnaamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.straat_descr_tv;
      TextView straatDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (straatDescrTv == null) {
        break missingId;
      }

      // The title layout is the root view itself, so a root that is not a LinearLayout fails here
      // with a ClassCastException, but only after the description lookup has succeeded.
      LinearLayout straatTitleLay = (LinearLayout) rootView;

      id = R.id.straat_title_tv;
      TextView straatTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (straatTitleTv == null) {
        break missingId;
      }

      return new LayoutStraatnaamBinding((LinearLayout) rootView, straatDescrTv, straatTitleLay,
          straatTitleTv);
    }
    // At this point id still holds the id whose lookup returned null; for example, a missing
    // straat_title_tv puts its full resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
