/*
 * Holds typed references to the points button layout, a LinearLayout root with two text views and
 * a small image view. The inflate overloads create the tree and hand it to bind, which looks up
 * the three children in order and throws a NullPointerException naming the first missing id.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class PuntenButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonPunten;

  @NonNull
  public final ImageView imageViewLSmall;

  @NonNull
  public final TextView puntenGespaardTvSmall;

  private PuntenButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonPunten, @NonNull ImageView imageViewLSmall,
      @NonNull TextView puntenGespaardTvSmall) {
    this.rootView = rootView;
    this.buttonPunten = buttonPunten;
    this.imageViewLSmall = imageViewLSmall;
    this.puntenGespaardTvSmall = puntenGespaardTvSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuntenButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuntenButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent only afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.punten_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuntenButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the child that was not found;
    // the checks run button_punten, then imageView_l_small, then punten_gespaard_tv_small.
    missingId: {
      id = R.id.button_punten;
      TextView buttonPunten = ViewBindings.findChildViewById(rootView, id);
      if (buttonPunten == null) {
        break missingId;
      }

      id = R.id.imageView_l_small;
      ImageView imageViewLSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLSmall == null) {
        break missingId;
      }

      id = R.id.punten_gespaard_tv_small;
      TextView puntenGespaardTvSmall = ViewBindings.findChildViewById(rootView, id);
      if (puntenGespaardTvSmall == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a differently typed root throws ClassCastException
      // here, after all three children were found.
      return new PuntenButtonLayoutBinding((LinearLayout) rootView, buttonPunten, imageViewLSmall,
          puntenGespaardTvSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
