/*
 * Binds the info screen: a LinearLayout root with alert, klanten and onboarding sections plus a
 * terms section. Each of the first three is an include with its own binding class. The terms
 * section is a direct InfoTermsView reference. bind resolves alertLayout, klantenLayout,
 * onboardingLayout and termsLayout in that order, binding each include as soon as it is found. The
 * first missing id ends the chain with a NullPointerException naming it. The inflate overloads
 * only create the view and defer all checks to bind.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.main.info.InfoTermsView;

/**
 * Binding for R.layout.fragment_info. Three sections are included layouts with their own bindings.
 */
public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoAlertLayoutBinding alertLayout;

  @NonNull
  public final InfoKlantenLayoutBinding klantenLayout;

  @NonNull
  public final InfoOnboardingLayoutBinding onboardingLayout;

  /**
   * The one section held as a custom view class instead of an included layout's binding, so
   * callers reach its methods directly.
   */
  @NonNull
  public final InfoTermsView termsLayout;

  /**
   * Private; only bind constructs this, after all four sections have been found.
   */
  private FragmentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull InfoAlertLayoutBinding alertLayout, @NonNull InfoKlantenLayoutBinding klantenLayout,
      @NonNull InfoOnboardingLayoutBinding onboardingLayout, @NonNull InfoTermsView termsLayout) {
    this.rootView = rootView;
    this.alertLayout = alertLayout;
    this.klantenLayout = klantenLayout;
    this.onboardingLayout = onboardingLayout;
    this.termsLayout = termsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent may be null only while attachToParent is false, since addView is
    // called on it otherwise.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.alertLayout;
      View alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }
      // Each include's bind runs right after its lookup, so a fault inside an included layout
      // throws before the later sections are even looked up.
      InfoAlertLayoutBinding binding_alertLayout = InfoAlertLayoutBinding.bind(alertLayout);

      id = R.id.klantenLayout;
      View klantenLayout = ViewBindings.findChildViewById(rootView, id);
      if (klantenLayout == null) {
        break missingId;
      }
      InfoKlantenLayoutBinding binding_klantenLayout = InfoKlantenLayoutBinding.bind(klantenLayout);

      id = R.id.onboardingLayout;
      View onboardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLayout == null) {
        break missingId;
      }
      InfoOnboardingLayoutBinding binding_onboardingLayout = InfoOnboardingLayoutBinding.bind(onboardingLayout);

      id = R.id.termsLayout;
      // findChildViewById is generic and the result is assigned as InfoTermsView. A view of
      // another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      InfoTermsView termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      // Cast requires the root of fragment_info to be a LinearLayout.
      return new FragmentInfoBinding((LinearLayout) rootView, binding_alertLayout,
          binding_klantenLayout, binding_onboardingLayout, termsLayout);
    }
    // id holds the section that failed. Example: if only onboardingLayout is absent, the alert and
    // klanten sections have already been bound, and the message names R.id.onboardingLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
