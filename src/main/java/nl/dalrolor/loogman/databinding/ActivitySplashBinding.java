/*
 * Binds the activity_splash layout, a RelativeLayout root that contains three ImageViews, a
 * CircularProgressView and a nested RelativeLayout, all required. bind looks each one up by id in
 * a fixed order and stops at the first one not found, throwing a NullPointerException that names
 * it. Only when all five are present is the root cast and the holder built. transitionsContainer
 * is the root itself, so it and getRoot return the same view.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import nl.dalrolor.loogman.R;

/**
 * Using binding to get easy access to views.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView loogmanLogoImage;

  // Third-party circular progress widget, matched by id progress_view.
  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final RelativeLayout relativeLayout;

  // Same object as rootView, taken from the root cast in bind rather than from a child lookup.
  @NonNull
  public final RelativeLayout transitionsContainer;

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the inflated RelativeLayout, not parent, and parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageLogo, @NonNull ImageView loogmanLogoImage,
      @NonNull CircularProgressView progressView, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout transitionsContainer) {
    this.rootView = rootView;
    this.image = image;
    this.imageLogo = imageLogo;
    this.loogmanLogoImage = loogmanLogoImage;
    this.progressView = progressView;
    this.relativeLayout = relativeLayout;
    this.transitionsContainer = transitionsContainer;
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // id is reassigned before each lookup so that after a break it names the missing view. For
    // example, if image and image_logo are found but loogman_logo_image is not, id is
    // R.id.loogman_logo_image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.loogman_logo_image;
      ImageView loogmanLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (loogmanLogoImage == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // Looked up by id relativeLayout within the root. The root itself is bound separately below
      // as transitionsContainer.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      RelativeLayout transitionsContainer = (RelativeLayout) rootView;

      return new ActivitySplashBinding((RelativeLayout) rootView, image, imageLogo,
          loogmanLogoImage, progressView, relativeLayout, transitionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
