/*
 * Inflates or wraps the activity_pay_info layout, whose root is a FragmentContainerView, and
 * exposes that root as infoContainer. Both inflate overloads end in bind. bind only checks for
 * null and casts the root, so rootView and infoContainer are the same object.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import nl.dalrolor.loogman.R;

/**
 * Using binding to get easy access to views.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityPayInfoBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView infoContainer;

  @NonNull
  public static ActivityPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and adding the view by hand keeps root as the
    // inflated view rather than parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  private ActivityPayInfoBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView infoContainer) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
  }

  @NonNull
  public static ActivityPayInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    FragmentContainerView infoContainer = (FragmentContainerView) rootView;

    return new ActivityPayInfoBinding((FragmentContainerView) rootView, infoContainer);
  }
}
