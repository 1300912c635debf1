/*
 * Binds the profile details layout: a LinearLayout root that is also exposed as mainContent, a
 * NestedScrollView, a Toolbar, and an included form wrapped in ProfileFormFieldsBinding. inflate
 * builds the tree from R.layout.fragment_profile_details. bind then checks the three looked-up ids
 * in order before it constructs the object, and throws with the first missing id otherwise.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class FragmentProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Nested binding of the included form. Its own views are checked when
   * ProfileFormFieldsBinding.bind runs inside this class's bind.
   */
  @NonNull
  public final ProfileFormFieldsBinding profielDetails;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProfileDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull ProfileFormFieldsBinding profielDetails,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.profielDetails = profielDetails;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The root itself, taken by cast, so mainContent and rootView are the same object. The cast
      // runs first, so a root of another class throws ClassCastException before any id is checked.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.profiel_details;
      View profielDetails = ViewBindings.findChildViewById(rootView, id);
      if (profielDetails == null) {
        break missingId;
      }
      // An id missing inside the included form makes this nested bind throw, and then scrollView
      // and toolbar are never looked up.
      ProfileFormFieldsBinding binding_profielDetails = ProfileFormFieldsBinding.bind(profielDetails);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProfileDetailsBinding((LinearLayout) rootView, mainContent,
          binding_profielDetails, scrollView, toolbar);
    }
    // The mainContent step never assigns id or breaks out, so only the three looked-up ids can
    // arrive here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
