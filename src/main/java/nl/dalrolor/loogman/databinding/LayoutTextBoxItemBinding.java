/*
 * Exposes the views of the layout_text_box_item layout, a LinearLayout with a title and a
 * description TextView. The inflate methods create the tree and delegate to bind, which looks up
 * the description first and the title second. The constructor runs only after both lookups have
 * found their view. The textBoxRoot field holds the same LinearLayout that getRoot returns.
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

public final class LayoutTextBoxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textBoxDescription;

  @NonNull
  public final LinearLayout textBoxRoot;

  @NonNull
  public final TextView textBoxTitle;

  @NonNull
  public static LayoutTextBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately gives the root its parent's layout params
    // without adding it twice; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_box_item, parent, false);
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

  private LayoutTextBoxItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textBoxDescription, @NonNull LinearLayout textBoxRoot,
      @NonNull TextView textBoxTitle) {
    this.rootView = rootView;
    this.textBoxDescription = textBoxDescription;
    this.textBoxRoot = textBoxRoot;
    this.textBoxTitle = textBoxTitle;
  }

  @NonNull
  public static LayoutTextBoxItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.text_box_description;
      TextView textBoxDescription = ViewBindings.findChildViewById(rootView, id);
      if (textBoxDescription == null) {
        break missingId;
      }

      // No lookup is needed for textBoxRoot because it is the root view; a non-LinearLayout root
      // throws a ClassCastException here once the description has been found.
      LinearLayout textBoxRoot = (LinearLayout) rootView;

      id = R.id.text_box_title;
      TextView textBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBoxTitle == null) {
        break missingId;
      }

      return new LayoutTextBoxItemBinding((LinearLayout) rootView, textBoxDescription, textBoxRoot,
          textBoxTitle);
    }
    // Because id is reassigned before each lookup, a missing text_box_title yields that id's
    // resource name in the exception message rather than the description's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
