/*
 * Gives typed access to the layout_title_item layout, which consists of one TextView that is also
 * its root. Bind checks the root for null and casts it, so titleView and getRoot refer to the same
 * object.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.dalrolor.loogman.R;

public final class LayoutTitleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public static LayoutTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and addView below requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private LayoutTitleItemBinding(@NonNull TextView rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @NonNull
  public static LayoutTitleItemBinding bind(@NonNull View rootView) {
    // This explicit check rejects a null root, which the cast alone would let through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView or one of its subclasses throws a ClassCastException here.
    TextView titleView = (TextView) rootView;

    return new LayoutTitleItemBinding((TextView) rootView, titleView);
  }
}
