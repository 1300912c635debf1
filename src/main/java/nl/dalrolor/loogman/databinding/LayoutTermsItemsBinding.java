/*
 * Binds the layout_terms_items layout, a RelativeLayout root holding an arrow, a label and a mark,
 * to typed fields. The inflate overloads create the tree and pass it to bind, which checks the
 * three children in the order arrow, label, mark. An instance is created only when all three
 * lookups succeed. The arrow and mark are typed as plain View, so callers get no widget-specific
 * methods on them, and termsItemRoot is the root object returned by getRoot.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class LayoutTermsItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View termsArrow;

  @NonNull
  public final RelativeLayout termsItemRoot;

  @NonNull
  public final TextView termsLabel;

  @NonNull
  public final View termsMark;

  @NonNull
  public static LayoutTermsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.layout_terms_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private LayoutTermsItemsBinding(@NonNull RelativeLayout rootView, @NonNull View termsArrow,
      @NonNull RelativeLayout termsItemRoot, @NonNull TextView termsLabel,
      @NonNull View termsMark) {
    this.rootView = rootView;
    this.termsArrow = termsArrow;
    this.termsItemRoot = termsItemRoot;
    this.termsLabel = termsLabel;
    this.termsMark = termsMark;
  }

  @NonNull
  public static LayoutTermsItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.terms_arrow;
      View termsArrow = ViewBindings.findChildViewById(rootView, id);
      if (termsArrow == null) {
        break missingId;
      }

      // The root doubles as termsItemRoot, so the layout's root tag must be a RelativeLayout or
      // this cast throws a ClassCastException.
      RelativeLayout termsItemRoot = (RelativeLayout) rootView;

      id = R.id.terms_label;
      TextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      // The mark is checked last, so a layout missing both terms_label and terms_mark reports only
      // terms_label.
      id = R.id.terms_mark;
      View termsMark = ViewBindings.findChildViewById(rootView, id);
      if (termsMark == null) {
        break missingId;
      }

      return new LayoutTermsItemsBinding((RelativeLayout) rootView, termsArrow, termsItemRoot,
          termsLabel, termsMark);
    }
    // This runs only after a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
