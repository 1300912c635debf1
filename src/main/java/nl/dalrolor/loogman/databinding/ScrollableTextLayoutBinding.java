/*
 * Wraps the scrollable text layout, a ScrollView root holding one text view, and exposes that text
 * view for callers to fill. inflate builds the tree and hands it to bind, which needs only that
 * one child.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class ScrollableTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView privacyTextView;

  private ScrollableTextLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView privacyTextView) {
    this.rootView = rootView;
    this.privacyTextView = privacyTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollableTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollableTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the explicit addView follows only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.scrollable_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollableTextLayoutBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block; a missing privacyTextView throws a
    // NullPointerException at once, naming the id.
    int id = R.id.privacyTextView;
    TextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
    if (privacyTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root must be a ScrollView, otherwise this cast throws ClassCastException.
    return new ScrollableTextLayoutBinding((ScrollView) rootView, privacyTextView);
  }
}
