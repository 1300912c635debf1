/*
 * Binds the profile header layout, resolving five child views under a `LinearLayout` root: an
 * explanation button, the profile name, an avatar mask frame, a `CircleImageView` avatar and a
 * status text. `inflate` builds the tree and calls `bind`. `bind` runs the lookups in a fixed
 * sequence and stops at the first one that returns null. The private constructor is reached only
 * when all five are found, so every public field is non-null after binding. The root is cast only
 * at construction time.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import nl.dalrolor.loogman.R;

/**
 * Instances come only from `bind`, via `inflate` or a direct call, since the constructor is
 * private.
 */
public final class LayoutProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton explanationButton;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final FrameLayout statusAvaMask;

  /**
   * Class from a third-party circular image library, so the avatar view with this id must be that
   * type.
   */
  @NonNull
  public final CircleImageView statusAvatar;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the header is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is returned for binding. Attaching afterwards
    // requires a non-null `parent`.
    View root = inflater.inflate(R.layout.layout_profile_header, parent, false);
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

  private LayoutProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton explanationButton, @NonNull AppCompatTextView profileName,
      @NonNull FrameLayout statusAvaMask, @NonNull CircleImageView statusAvatar,
      @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.explanationButton = explanationButton;
    this.profileName = profileName;
    this.statusAvaMask = statusAvaMask;
    this.statusAvatar = statusAvatar;
    this.statusText = statusText;
  }

  @NonNull
  public static LayoutProfileHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      // Lookups run `explanation_button`, `profile_name`, `statusAvaMask`, `statusAvatar`,
      // `status_text`. For example, if both `profile_name` and `status_text` are missing, the
      // second lookup breaks out and the message names `profile_name`.
      id = R.id.explanation_button;
      ImageButton explanationButton = ViewBindings.findChildViewById(rootView, id);
      if (explanationButton == null) {
        break missingId;
      }

      id = R.id.profile_name;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.statusAvaMask;
      FrameLayout statusAvaMask = ViewBindings.findChildViewById(rootView, id);
      if (statusAvaMask == null) {
        break missingId;
      }

      id = R.id.statusAvatar;
      // A view with this id of another class fails with `ClassCastException` at this assignment,
      // not with the missing-view message.
      CircleImageView statusAvatar = ViewBindings.findChildViewById(rootView, id);
      if (statusAvatar == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so any missing child is reported
      // before a wrong root type.
      return new LayoutProfileHeaderBinding((LinearLayout) rootView, explanationButton, profileName,
          statusAvaMask, statusAvatar, statusText);
    }
    // Every break leaves the failing id in `id`, and that id becomes the readable resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
