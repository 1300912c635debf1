/*
 * Binds the progress overlay layout: a `FrameLayout` root wrapping a `CircularProgressView`.
 * `inflate` creates the views and passes the root to `bind`. `bind` casts the root, finds the
 * single child and builds the binding. The `progress` field and `getRoot` both return the root
 * frame.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import nl.dalrolor.loogman.R;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of `rootView`, filled from the same root cast in `bind`.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attach gives a detached overlay.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return the inflated frame rather than `parent`. `parent` must be
    // non-null whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private LayoutProgressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout progress,
      @NonNull CircularProgressView progressView) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressView = progressView;
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a `FrameLayout` throws `ClassCastException`
      // before the child lookup.
      FrameLayout progress = (FrameLayout) rootView;

      id = R.id.progress_view;
      // The only required child. If it is absent, the message names `progress_view`.
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new LayoutProgressBinding((FrameLayout) rootView, progress, progressView);
    }
    // Only the single break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
