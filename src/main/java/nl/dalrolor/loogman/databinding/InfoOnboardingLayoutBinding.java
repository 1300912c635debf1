/*
 * Binds the info_onboarding_layout layout, whose RelativeLayout root holds a Button and two
 * TextViews. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * if asked, and then delegate to bind. bind looks up onboardingButton, onboardingDescrTv and
 * onboardingTitleTv by ID in that order. It throws a NullPointerException naming the first one it
 * cannot find. onboardingLayout and getRoot are the same root object.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class InfoOnboardingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button onboardingButton;

  @NonNull
  public final TextView onboardingDescrTv;

  @NonNull
  public final RelativeLayout onboardingLayout;

  @NonNull
  public final TextView onboardingTitleTv;

  private InfoOnboardingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button onboardingButton, @NonNull TextView onboardingDescrTv,
      @NonNull RelativeLayout onboardingLayout, @NonNull TextView onboardingTitleTv) {
    this.rootView = rootView;
    this.onboardingButton = onboardingButton;
    this.onboardingDescrTv = onboardingDescrTv;
    this.onboardingLayout = onboardingLayout;
    this.onboardingTitleTv = onboardingTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind always receives the inflated root
    // itself. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.info_onboarding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoOnboardingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id before searching, so breaking out leaves the failing ID for
    // the message. If onboardingButton is missing, neither text view is searched for.
    missingId: {
      id = R.id.onboardingButton;
      Button onboardingButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingButton == null) {
        break missingId;
      }

      id = R.id.onboardingDescrTv;
      TextView onboardingDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDescrTv == null) {
        break missingId;
      }

      // onboardingLayout is taken from the root rather than found by ID. The cast fails if the
      // layout's root is not a RelativeLayout, even when every child is present.
      RelativeLayout onboardingLayout = (RelativeLayout) rootView;

      id = R.id.onboardingTitleTv;
      TextView onboardingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitleTv == null) {
        break missingId;
      }

      return new InfoOnboardingLayoutBinding((RelativeLayout) rootView, onboardingButton,
          onboardingDescrTv, onboardingLayout, onboardingTitleTv);
    }
    // getResourceName converts the numeric ID held in id into a readable resource name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
