/*
 * Binds the fragment_pay_success layout, with an image, a submit view and three text views, to
 * typed fields. inflate produces the root and calls bind. bind looks up each child by ID and
 * either builds the binding or throws naming the first missing ID.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.PaymentSubmitView;

public final class FragmentPaySuccessBinding implements ViewBinding {
  /**
   * Held privately and returned as a RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PaymentSubmitView paySubmitView;

  @NonNull
  public final TextView referText;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public static FragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. Adding happens below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentPaySuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull PaymentSubmitView paySubmitView, @NonNull TextView referText,
      @NonNull TextView successText, @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.image = image;
    this.paySubmitView = paySubmitView;
    this.referText = referText;
    this.successText = successText;
    this.successTitle = successTitle;
  }

  @NonNull
  public static FragmentPaySuccessBinding bind(@NonNull View rootView) {
    // Records the ID under lookup so the code after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.paySubmitView;
      PaymentSubmitView paySubmitView = ViewBindings.findChildViewById(rootView, id);
      if (paySubmitView == null) {
        break missingId;
      }

      // The three text views are checked one by one in the order refer_text, success_text,
      // success_title. If several are absent, only the first in that order is reported.
      id = R.id.refer_text;
      TextView referText = ViewBindings.findChildViewById(rootView, id);
      if (referText == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.success_title;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // All five views were found by this point; the cast fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentPaySuccessBinding((RelativeLayout) rootView, image, paySubmitView,
          referText, successText, successTitle);
    }
    // For example, a layout lacking success_title produces "Missing required view with ID:
    // …:id/success_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
