/*
 * Binds the activity_terms layout: a ConstraintLayout root holding a back Button, a LoogmanButton,
 * five TextViews, a WebView, a Toolbar and an included layout wrapped in its own
 * ScrollableTextLayoutBinding. bind resolves these ten children by id in declaration order and
 * builds the holder only when all are found. The first absent child breaks out and is reported by
 * resource name in a NullPointerException. The root is not exposed as a public field and is
 * reached only through getRoot.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.LoogmanButton;

/**
 * Using binding to get easy access to views.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  // Typed as the app's LoogmanButton, so the view with id privacyButton must be of that type or
  // the assignment in bind fails with ClassCastException.
  @NonNull
  public final LoogmanButton privacyButton;

  @NonNull
  public final TextView privacyDescription;

  @NonNull
  public final TextView privacyDescription2;

  @NonNull
  public final TextView privacyPromotionDescription;

  @NonNull
  public final TextView privacyPromotionTitle;

  @NonNull
  public final TextView privacyTitle;

  // Not a view but the binding of an included sub-layout. Its views are reached through it, and
  // its root is the view with id privacyView.
  @NonNull
  public final ScrollableTextLayoutBinding privacyView;

  @NonNull
  public final WebView privacyWebView;

  @NonNull
  public final Toolbar termsToolbar;

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only, and the explicit addView keeps root as the
    // ConstraintLayout that bind casts to.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityTermsBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull LoogmanButton privacyButton, @NonNull TextView privacyDescription,
      @NonNull TextView privacyDescription2, @NonNull TextView privacyPromotionDescription,
      @NonNull TextView privacyPromotionTitle, @NonNull TextView privacyTitle,
      @NonNull ScrollableTextLayoutBinding privacyView, @NonNull WebView privacyWebView,
      @NonNull Toolbar termsToolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.privacyButton = privacyButton;
    this.privacyDescription = privacyDescription;
    this.privacyDescription2 = privacyDescription2;
    this.privacyPromotionDescription = privacyPromotionDescription;
    this.privacyPromotionTitle = privacyPromotionTitle;
    this.privacyTitle = privacyTitle;
    this.privacyView = privacyView;
    this.privacyWebView = privacyWebView;
    this.termsToolbar = termsToolbar;
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Checks run in the same order as the fields. If backButton through privacyDescription2 are
    // present and privacyPromotionDescription is absent, the break leaves id equal to
    // R.id.privacyPromotionDescription and no later lookup runs.
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.privacyButton;
      LoogmanButton privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.privacyDescription;
      TextView privacyDescription = ViewBindings.findChildViewById(rootView, id);
      if (privacyDescription == null) {
        break missingId;
      }

      id = R.id.privacyDescription2;
      TextView privacyDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (privacyDescription2 == null) {
        break missingId;
      }

      id = R.id.privacyPromotionDescription;
      TextView privacyPromotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (privacyPromotionDescription == null) {
        break missingId;
      }

      id = R.id.privacyPromotionTitle;
      TextView privacyPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyPromotionTitle == null) {
        break missingId;
      }

      id = R.id.privacyTitle;
      TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.privacyView;
      // Held as a plain View because only its presence is checked here; typed access comes from
      // the nested binding.
      View privacyView_ = ViewBindings.findChildViewById(rootView, id);
      if (privacyView_ == null) {
        break missingId;
      }
      // The included layout's own bind runs before the WebView and Toolbar lookups, so any
      // exception it raises comes first.
      ScrollableTextLayoutBinding privacyView = ScrollableTextLayoutBinding.bind(privacyView_);

      id = R.id.privacyWebView;
      WebView privacyWebView = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebView == null) {
        break missingId;
      }

      id = R.id.terms_toolbar;
      Toolbar termsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (termsToolbar == null) {
        break missingId;
      }

      // Only the root cast remains here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all children were found.
      return new ActivityTermsBinding((ConstraintLayout) rootView, backButton, privacyButton,
          privacyDescription, privacyDescription2, privacyPromotionDescription,
          privacyPromotionTitle, privacyTitle, privacyView, privacyWebView, termsToolbar);
    }
    // Reached only through break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
