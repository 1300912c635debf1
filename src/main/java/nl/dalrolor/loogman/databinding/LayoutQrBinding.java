/*
 * Binds the QR layout: an image view and a text view under a `ConstraintLayout` root. `inflate`
 * creates the tree and hands its root to `bind`. `bind` looks up the image first, then the text,
 * and the private constructor stores them. A missing child ends binding with a
 * `NullPointerException` carrying that child's resource name.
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

public final class LayoutQrBinding implements ViewBinding {
  /**
   * Typed as `ConstraintLayout` because `bind` casts the root to that class when constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrImageview;

  @NonNull
  public final TextView qrText;

  @NonNull
  public static LayoutQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds the root wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root for `bind`. When `attachToParent` is true, `parent`
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView qrImageview,
      @NonNull TextView qrText) {
    this.rootView = rootView;
    this.qrImageview = qrImageview;
    this.qrText = qrText;
  }

  @NonNull
  public static LayoutQrBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      // Checked before the text. If both are missing, the error names `qr_imageview`.
      id = R.id.qr_imageview;
      ImageView qrImageview = ViewBindings.findChildViewById(rootView, id);
      if (qrImageview == null) {
        break missingId;
      }

      id = R.id.qr_text;
      TextView qrText = ViewBindings.findChildViewById(rootView, id);
      if (qrText == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so missing children are reported
      // ahead of a wrong root type.
      return new LayoutQrBinding((ConstraintLayout) rootView, qrImageview, qrText);
    }
    // `id` is whichever lookup failed; `getResourceName` yields its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
