/*
 * Binds the activity_terms_v2 layout, which consists of a FragmentContainerView root with no
 * children to look up. Both inflate paths end in bind, which null-checks and casts that root. The
 * cast result fills both rootView and fragmentContainerView, so the two always refer to the same
 * view.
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
public final class ActivityTermsV2Binding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public static ActivityTermsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root stays the container itself. A true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_terms_v2, parent, false);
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

  private ActivityTermsV2Binding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityTermsV2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, before the constructor runs.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new ActivityTermsV2Binding((FragmentContainerView) rootView, fragmentContainerView);
  }
}
