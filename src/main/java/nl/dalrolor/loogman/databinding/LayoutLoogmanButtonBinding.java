/*
 * Holds typed references to the root RelativeLayout of layout_loogman_button and to its Button and
 * CircularProgressView. Both inflate overloads inflate the layout and pass the view to bind. bind
 * finds each child once by ID and throws a NullPointerException naming the first one not found.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import nl.dalrolor.loogman.R;

public final class LayoutLoogmanButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final CircularProgressView progress;

  private LayoutLoogmanButtonBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull CircularProgressView progress) {
    this.rootView = rootView;
    this.btn = btn;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoogmanButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoogmanButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters. addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loogman_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoogmanButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores id before it searches, so a break leaves id on the first missing view; if
    // both views are absent, only btn is named.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout.
      return new LayoutLoogmanButtonBinding((RelativeLayout) rootView, btn, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
