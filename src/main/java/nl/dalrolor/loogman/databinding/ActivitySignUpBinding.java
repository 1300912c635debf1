/*
 * Binds the activity_sign_up layout: a FrameLayout root, exposed again as fragmentContainer,
 * holding a required ImageView with id detail_imageView. inflate produces the view and hands it to
 * bind, which looks up the image, casts the root and builds the holder. A missing image ends in a
 * NullPointerException naming its id.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

/**
 * Using binding to get easy access to views.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  // Found within the root by id detail_imageView, and bind never leaves it null.
  @NonNull
  public final ImageView detailImageView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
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

  private ActivitySignUpBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView detailImageView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.detailImageView = detailImageView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.detail_imageView;
      // The lookup runs before the root cast, so a missing image is reported by id even if the
      // root type is also wrong.
      ImageView detailImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailImageView == null) {
        break missingId;
      }

      FrameLayout fragmentContainer = (FrameLayout) rootView;

      return new ActivitySignUpBinding((FrameLayout) rootView, detailImageView,
          fragmentContainer);
    }
    // id still holds R.id.detail_imageView here, so the message carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
