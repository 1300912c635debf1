/*
 * Binds the points banner layout to its two child views under a `LinearLayout` root. `inflate`
 * produces the tree and delegates to `bind`. `bind` resolves the icon view and the points text in
 * that order and builds the binding through the private constructor. Binding fails with a
 * `NullPointerException` naming the first id it could not find.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class LayoutPointsBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as `AppCompatTextView`, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView statusIconImage;

  @NonNull
  public final TextView statusPointsText;

  @NonNull
  public static LayoutPointsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the inflated root, while `parent` still provides layout
    // params. Manual attaching needs `parent` to be non-null.
    View root = inflater.inflate(R.layout.layout_points_banner, parent, false);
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

  private LayoutPointsBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView statusIconImage, @NonNull TextView statusPointsText) {
    this.rootView = rootView;
    this.statusIconImage = statusIconImage;
    this.statusPointsText = statusPointsText;
  }

  @NonNull
  public static LayoutPointsBannerBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.statusIconImage;
      // The generic lookup's type comes from this variable. A view with this id but another class
      // fails with `ClassCastException` at this assignment rather than with the missing-view
      // error.
      AppCompatTextView statusIconImage = ViewBindings.findChildViewById(rootView, id);
      if (statusIconImage == null) {
        break missingId;
      }

      id = R.id.statusPointsText;
      TextView statusPointsText = ViewBindings.findChildViewById(rootView, id);
      if (statusPointsText == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. Missing children are therefore reported
      // before a wrong root type is.
      return new LayoutPointsBannerBinding((LinearLayout) rootView, statusIconImage,
          statusPointsText);
    }
    // Only the break paths reach this; a successful lookup chain returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
