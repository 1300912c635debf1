/*
 * Wraps the layout_text_item layout, whose single view is an AppCompatTextView serving as its own
 * root. Inflate builds it and bind casts it, so textView and getRoot both return the same object.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import nl.dalrolor.loogman.R;

public final class LayoutTextItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public static LayoutTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  private LayoutTextItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static LayoutTextItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is looked up by id, because the root itself is the text view; any other root type
    // throws a ClassCastException.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new LayoutTextItemBinding((AppCompatTextView) rootView, textView);
  }
}
