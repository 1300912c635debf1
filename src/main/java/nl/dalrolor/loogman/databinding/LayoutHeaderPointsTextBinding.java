/*
 * Holds the header layout's three TextViews and its LinearLayout root. Both inflate overloads
 * inflate layout_header_points_text and pass the result to bind. bind finds each text view by ID,
 * stops at the first absent one and reports it by resource name; otherwise it builds the binding.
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

/**
 * ViewBinding for {@link R.layout#layout_header_points_text}.
 */
@SuppressWarnings("unchecked")
public final class LayoutHeaderPointsTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lImageView;

  @NonNull
  public final TextView puntenGespaardTv;

  @NonNull
  public final TextView textviewHeader;

  private LayoutHeaderPointsTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lImageView, @NonNull TextView puntenGespaardTv,
      @NonNull TextView textviewHeader) {
    this.rootView = rootView;
    this.lImageView = lImageView;
    this.puntenGespaardTv = puntenGespaardTv;
    this.textviewHeader = textviewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPointsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPointsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is done only by the addView below while the parent still
    // supplies layout params; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_header_points_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPointsTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order l_image_view, punten_gespaard_tv, textview_header; id is
      // updated before each search, so a break leaves it pointing at the first missing view.
      id = R.id.l_image_view;
      TextView lImageView = ViewBindings.findChildViewById(rootView, id);
      if (lImageView == null) {
        break missingId;
      }

      id = R.id.punten_gespaard_tv;
      TextView puntenGespaardTv = ViewBindings.findChildViewById(rootView, id);
      if (puntenGespaardTv == null) {
        break missingId;
      }

      id = R.id.textview_header;
      TextView textviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast even when all three children were found.
      return new LayoutHeaderPointsTextBinding((LinearLayout) rootView, lImageView,
          puntenGespaardTv, textviewHeader);
    }
    // Reached only on a break; the message carries the full resource name of the missing ID, not
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
