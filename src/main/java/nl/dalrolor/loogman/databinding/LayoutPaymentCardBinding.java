/*
 * Binds the payment card layout: a `LinearLayout` root holding a description text view and a title
 * text view. `inflate` creates the tree and hands the root to `bind`. `bind` looks each child up
 * in turn, and the private constructor runs only once all of them are found. The title layout
 * field is the root itself, not a separate child.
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

public final class LayoutPaymentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardDescrTv;

  /**
   * Alias of `rootView`; `bind` assigns both from the same cast.
   */
  @NonNull
  public final LinearLayout cardTitleLay;

  @NonNull
  public final TextView cardTitleTv;

  @NonNull
  public static LayoutPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload. With no parent, the root carries no container layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the inflated root rather than `parent`.
    // Attaching is done by hand below when requested, which needs a non-null `parent`.
    View root = inflater.inflate(R.layout.layout_payment_card, parent, false);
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

  private LayoutPaymentCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardDescrTv,
      @NonNull LinearLayout cardTitleLay, @NonNull TextView cardTitleTv) {
    this.rootView = rootView;
    this.cardDescrTv = cardDescrTv;
    this.cardTitleLay = cardTitleLay;
    this.cardTitleTv = cardTitleTv;
  }

  @NonNull
  public static LayoutPaymentCardBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      // Checked first. If both text views are missing, the message names `card_descr_tv` and the
      // title is never looked up.
      id = R.id.card_descr_tv;
      TextView cardDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (cardDescrTv == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a non-`LinearLayout` root that still has the
      // description child throws `ClassCastException` here.
      LinearLayout cardTitleLay = (LinearLayout) rootView;

      id = R.id.card_title_tv;
      TextView cardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTv == null) {
        break missingId;
      }

      return new LayoutPaymentCardBinding((LinearLayout) rootView, cardDescrTv, cardTitleLay,
          cardTitleTv);
    }
    // `id` still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
