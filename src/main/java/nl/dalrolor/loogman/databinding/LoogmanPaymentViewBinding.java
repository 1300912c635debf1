/*
 * Gives typed access to the views of the loogman_payment_view layout: three ImageView and TextView
 * groups plus the ConstraintLayout root. Both inflate overloads inflate the layout and pass the
 * result to bind. bind resolves each child by id in field order and returns a binding only when
 * all seven are present. Otherwise it throws, naming the first missing id. loogmanPaymentItem is
 * the root itself, reached by a cast rather than a lookup.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class LoogmanPaymentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView infoBtn;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout loogmanPaymentItem;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final TextView subtitle;

  /**
   * title, titleCompanion and titleAlternativeCompanion are separate TextViews, each bound to its
   * own id.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAlternativeCompanion;

  @NonNull
  public final TextView titleCompanion;

  private LoogmanPaymentViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView footer,
      @NonNull ImageView infoBtn, @NonNull ConstraintLayout loogmanPaymentItem,
      @NonNull ImageView selector, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView titleAlternativeCompanion, @NonNull TextView titleCompanion) {
    this.rootView = rootView;
    this.footer = footer;
    this.infoBtn = infoBtn;
    this.loogmanPaymentItem = loogmanPaymentItem;
    this.selector = selector;
    this.subtitle = subtitle;
    this.title = title;
    this.titleAlternativeCompanion = titleAlternativeCompanion;
    this.titleCompanion = titleCompanion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoogmanPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoogmanPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same attached result,
    // provided parent is non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loogman_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoogmanPaymentViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.info_btn;
      // Because the lookup is generic, an info_btn view that is not an ImageView throws
      // ClassCastException here rather than taking the missing-view path.
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      // The root is cast after footer and info_btn are found. A root of another type therefore
      // throws ClassCastException, not the missing-view exception.
      ConstraintLayout loogmanPaymentItem = (ConstraintLayout) rootView;

      id = R.id.selector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_alternative_companion;
      TextView titleAlternativeCompanion = ViewBindings.findChildViewById(rootView, id);
      if (titleAlternativeCompanion == null) {
        break missingId;
      }

      id = R.id.title_companion;
      TextView titleCompanion = ViewBindings.findChildViewById(rootView, id);
      if (titleCompanion == null) {
        break missingId;
      }

      // Four of the arguments are TextViews and two are ImageViews, so their order must follow the
      // constructor exactly. A swap compiles silently.
      return new LoogmanPaymentViewBinding((ConstraintLayout) rootView, footer, infoBtn,
          loogmanPaymentItem, selector, subtitle, title, titleAlternativeCompanion, titleCompanion);
    }
    // Only the first failing lookup is reported. For example, with both selector and subtitle
    // missing, the message names selector.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
