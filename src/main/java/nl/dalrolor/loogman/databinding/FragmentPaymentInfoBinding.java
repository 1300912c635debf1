/*
 * Binds the fragment_payment_info layout, whose root is a FrameLayout, to typed fields for a
 * scroll view, description, image, title, toolbar and a nested progress binding. inflate creates
 * the tree and passes the root to bind. bind resolves the children in sequence and throws on the
 * first absent ID.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class FragmentPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * Holds a binding for an included layout rather than a view, so callers reach the progress
   * widgets through its own fields.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params, while false avoids an
    // automatic add. The code adds the root itself when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentPaymentInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView contentView, @NonNull TextView description, @NonNull ImageView image,
      @NonNull LayoutProgressBinding progress, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.description = description;
    this.image = image;
    this.progress = progress;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPaymentInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.content_view;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      // Looked up as a View because it is an included layout's root, then passed to
      // LayoutProgressBinding.bind.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The nested binding is built before title and toolbar are checked. If either of those is
      // missing, this object is dropped and the exception still names that later ID.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root passed in has another type.
      return new FragmentPaymentInfoBinding((FrameLayout) rootView, contentView, description, image,
          binding_progress, title, toolbar);
    }
    // For example, a missing toolbar yields a message ending in "…:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
