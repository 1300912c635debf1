/*
 * Binds the avatar-edit dialog's LinearLayout, exposing the two TextViews with ids
 * from_camera_textView and from_gallery_textView. inflate builds fragment_dialog_avatar_edit and
 * forwards to bind, which needs both views and throws a NullPointerException naming the first
 * missing id.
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

public final class FragmentDialogAvatarEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fromCameraTextView;

  @NonNull
  public final TextView fromGalleryTextView;

  private FragmentDialogAvatarEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fromCameraTextView, @NonNull TextView fromGalleryTextView) {
    this.rootView = rootView;
    this.fromCameraTextView = fromCameraTextView;
    this.fromGalleryTextView = fromGalleryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAvatarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAvatarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below attaches the root when
    // attachToParent is true and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_avatar_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAvatarEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.from_camera_textView;
      TextView fromCameraTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromCameraTextView == null) {
        break missingId;
      }

      // This is checked only after from_camera_textView was found, so when both views are absent
      // the message names from_camera_textView.
      id = R.id.from_gallery_textView;
      TextView fromGalleryTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromGalleryTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentDialogAvatarEditBinding((LinearLayout) rootView, fromCameraTextView,
          fromGalleryTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
