/*
 * Holds typed references to the detailed points button layout: a LinearLayout root, a text view, a
 * Button, an inner LinearLayout and a small image view. inflate builds the tree and passes it to
 * bind, which resolves four children in a fixed order and throws a NullPointerException naming the
 * first missing id.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class PuntennButtonLayoutDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonPunten;

  /**
   * Same object as rootView; bind fills it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout buttonPuntenLayout;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final LinearLayout elavationView;

  @NonNull
  public final ImageView imageViewLSmall;

  private PuntennButtonLayoutDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonPunten, @NonNull LinearLayout buttonPuntenLayout,
      @NonNull Button buyBtn, @NonNull LinearLayout elavationView,
      @NonNull ImageView imageViewLSmall) {
    this.rootView = rootView;
    this.buttonPunten = buttonPunten;
    this.buttonPuntenLayout = buttonPuntenLayout;
    this.buyBtn = buyBtn;
    this.elavationView = elavationView;
    this.imageViewLSmall = imageViewLSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuntennButtonLayoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuntennButtonLayoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the root is added to parent separately, only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.puntenn_button_layout_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuntennButtonLayoutDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the first child that was not
    // found; button_punten is checked first, then buyBtn, elavationView and imageView_l_small.
    missingId: {
      id = R.id.button_punten;
      TextView buttonPunten = ViewBindings.findChildViewById(rootView, id);
      if (buttonPunten == null) {
        break missingId;
      }

      // The root is cast between lookups: a root that is not a LinearLayout throws
      // ClassCastException here, after button_punten has already been found but before the
      // remaining ids are checked.
      LinearLayout buttonPuntenLayout = (LinearLayout) rootView;

      id = R.id.buyBtn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.elavationView;
      LinearLayout elavationView = ViewBindings.findChildViewById(rootView, id);
      if (elavationView == null) {
        break missingId;
      }

      id = R.id.imageView_l_small;
      ImageView imageViewLSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLSmall == null) {
        break missingId;
      }

      return new PuntennButtonLayoutDetailsBinding((LinearLayout) rootView, buttonPunten,
          buttonPuntenLayout, buyBtn, elavationView, imageViewLSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
