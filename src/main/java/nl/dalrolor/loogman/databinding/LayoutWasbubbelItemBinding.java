/*
 * Maps the layout_wasbubbel_item layout, a LinearLayout root holding an avatar mask, a circular
 * avatar image from the de.hdodenhof CircleImageView library, initials, a name, a text and an
 * arrow, onto typed fields. The inflate overloads build the tree and pass it to bind. Bind looks
 * up the six children in field order and casts the root only after all of them have been found.
 * Any missing child ends the method with an exception naming that child. bubbleRoot is not a
 * separate view but the same LinearLayout that getRoot returns.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import nl.dalrolor.loogman.R;

public final class LayoutWasbubbelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bubbelAvaMask;

  @NonNull
  public final CircleImageView bubbelAvatar;

  @NonNull
  public final TextView bubbelInitials;

  @NonNull
  public final AppCompatTextView bubbelName;

  @NonNull
  public final AppCompatTextView bubbelText;

  @NonNull
  public final ImageView bubbleArrow;

  @NonNull
  public final LinearLayout bubbleRoot;

  @NonNull
  public static LayoutWasbubbelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWasbubbelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attaching is done by the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wasbubbel_item, parent, false);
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

  private LayoutWasbubbelItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bubbelAvaMask, @NonNull CircleImageView bubbelAvatar,
      @NonNull TextView bubbelInitials, @NonNull AppCompatTextView bubbelName,
      @NonNull AppCompatTextView bubbelText, @NonNull ImageView bubbleArrow,
      @NonNull LinearLayout bubbleRoot) {
    this.rootView = rootView;
    this.bubbelAvaMask = bubbelAvaMask;
    this.bubbelAvatar = bubbelAvatar;
    this.bubbelInitials = bubbelInitials;
    this.bubbelName = bubbelName;
    this.bubbelText = bubbelText;
    this.bubbleArrow = bubbleArrow;
    this.bubbleRoot = bubbleRoot;
  }

  @NonNull
  public static LayoutWasbubbelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bubbelAvaMask;
      // Each lookup assigns id first, so the failure path always knows which of the six children
      // was not found.
      FrameLayout bubbelAvaMask = ViewBindings.findChildViewById(rootView, id);
      if (bubbelAvaMask == null) {
        break missingId;
      }

      id = R.id.bubbelAvatar;
      // A view with this id of the wrong class fails at this typed assignment with a
      // ClassCastException, which is a different error from the missing-view exception below.
      CircleImageView bubbelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bubbelAvatar == null) {
        break missingId;
      }

      id = R.id.bubbel_initials;
      TextView bubbelInitials = ViewBindings.findChildViewById(rootView, id);
      if (bubbelInitials == null) {
        break missingId;
      }

      // The name and text are declared as AppCompatTextView, not TextView, so the layout must use
      // that class or a subclass for both ids.
      id = R.id.bubbel_name;
      AppCompatTextView bubbelName = ViewBindings.findChildViewById(rootView, id);
      if (bubbelName == null) {
        break missingId;
      }

      id = R.id.bubbel_text;
      AppCompatTextView bubbelText = ViewBindings.findChildViewById(rootView, id);
      if (bubbelText == null) {
        break missingId;
      }

      id = R.id.bubble_arrow;
      ImageView bubbleArrow = ViewBindings.findChildViewById(rootView, id);
      if (bubbleArrow == null) {
        break missingId;
      }

      // Unlike in some sibling bindings, the root cast comes after every lookup, so a wrong root
      // type is reported only when all six children exist.
      LinearLayout bubbleRoot = (LinearLayout) rootView;

      return new LayoutWasbubbelItemBinding((LinearLayout) rootView, bubbelAvaMask, bubbelAvatar,
          bubbelInitials, bubbelName, bubbelText, bubbleArrow, bubbleRoot);
    }
    // For example, if bubbel_initials is absent, the method breaks with id set to it, the later
    // lookups for bubbel_name, bubbel_text and bubble_arrow never run, and the message names
    // bubbel_initials.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
