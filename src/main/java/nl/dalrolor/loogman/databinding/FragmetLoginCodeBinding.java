/*
 * Binds the fragmet_login_code layout to typed final fields: a ConstraintLayout holding a
 * guideline, a toolbar, a description text, a TextInputEditText, a TextInputLayout, a FrameLayout
 * and a LoogmanButton. inflate creates the tree, and bind resolves seven children by ID in the
 * order they are declared, returning an instance only when every lookup succeeds. On the first
 * missing child, bind throws a NullPointerException whose message ends with that child's resource
 * name. The root is not also exposed as a public field; it is reachable only through getRoot.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.LoogmanButton;

public final class FragmetLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions constraints and draws nothing, yet bind still requires it and fails
   * if it is absent.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Looked up by its own ID anywhere under the root, independently of loginCodeNameWrapper, which
   * is bound as a separate field.
   */
  @NonNull
  public final TextInputEditText loginCode;

  @NonNull
  public final TextInputLayout loginCodeNameWrapper;

  @NonNull
  public final FrameLayout loginCodeNameWrapperLay;

  @NonNull
  public final Toolbar loginCodeToolbar;

  @NonNull
  public final TextView loginDescription;

  @NonNull
  public final LoogmanButton loginWithCodeBtn;

  private FragmetLoginCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull TextInputEditText loginCode,
      @NonNull TextInputLayout loginCodeNameWrapper,
      @NonNull FrameLayout loginCodeNameWrapperLay, @NonNull Toolbar loginCodeToolbar,
      @NonNull TextView loginDescription, @NonNull LoogmanButton loginWithCodeBtn) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.loginCode = loginCode;
    this.loginCodeNameWrapper = loginCodeNameWrapper;
    this.loginCodeNameWrapperLay = loginCodeNameWrapperLay;
    this.loginCodeToolbar = loginCodeToolbar;
    this.loginDescription = loginDescription;
    this.loginWithCodeBtn = loginWithCodeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind cast to ConstraintLayout when the instance was built.
    return rootView;
  }

  @NonNull
  public static FragmetLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmetLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; whether the root joins parent is
    // decided by the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragmet_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmetLoginCodeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view's ID.
    int id;
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.loginCode;
      TextInputEditText loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.loginCodeNameWrapper;
      TextInputLayout loginCodeNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeNameWrapper == null) {
        break missingId;
      }

      id = R.id.loginCodeNameWrapperLay;
      FrameLayout loginCodeNameWrapperLay = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeNameWrapperLay == null) {
        break missingId;
      }

      id = R.id.loginCodeToolbar;
      Toolbar loginCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeToolbar == null) {
        break missingId;
      }

      id = R.id.login_description;
      TextView loginDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginDescription == null) {
        break missingId;
      }

      id = R.id.loginWithCodeBtn;
      LoogmanButton loginWithCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginWithCodeBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all seven lookups, so a root of the
      // wrong type surfaces as a ClassCastException rather than as the missing-ID error.
      return new FragmetLoginCodeBinding((ConstraintLayout) rootView, guideline2, loginCode,
          loginCodeNameWrapper, loginCodeNameWrapperLay, loginCodeToolbar, loginDescription,
          loginWithCodeBtn);
    }
    // For example, if loginCodeToolbar resolves but login_description does not, id holds
    // R.id.login_description and the thrown message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
