/*
 * Binds the registration layout, whose root is a ScrollView holding a separate LinearLayout found
 * by the id root. inflate builds the tree from R.layout.fragment_register. bind looks up, in
 * order, the text view, two included layouts, the policy view, the register button, that inner
 * LinearLayout and the toolbar. The included layouts are wrapped in their own bindings, so their
 * children are checked during this bind. The first missing id ends binding with a
 * NullPointerException that names it.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.LoogmanButton;
import nl.dalrolor.loogman.ui.views.PolicyLayout;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * The ScrollView returned by getRoot. It is a different object from the root field below, which
   * is a descendant found by lookup.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView autoGegewensTv;

  @NonNull
  public final LicenceViewBinding licenseLay;

  @NonNull
  public final NameViewBinding nameLayout;

  @NonNull
  public final PolicyLayout policy;

  /**
   * One of this app's own view classes. The view with id register_btn must be of this class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoogmanButton registerBtn;

  /**
   * Looked up by R.id.root beneath the ScrollView, so despite its name it is not the object held
   * in rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRegisterBinding(@NonNull ScrollView rootView, @NonNull TextView autoGegewensTv,
      @NonNull LicenceViewBinding licenseLay, @NonNull NameViewBinding nameLayout,
      @NonNull PolicyLayout policy, @NonNull LoogmanButton registerBtn,
      @NonNull LinearLayout root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.autoGegewensTv = autoGegewensTv;
    this.licenseLay = licenseLay;
    this.nameLayout = nameLayout;
    this.policy = policy;
    this.registerBtn = registerBtn;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the ScrollView itself is returned and can be cast in bind.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.auto_gegewens_tv;
      TextView autoGegewensTv = ViewBindings.findChildViewById(rootView, id);
      if (autoGegewensTv == null) {
        break missingId;
      }

      id = R.id.license_lay;
      View licenseLay = ViewBindings.findChildViewById(rootView, id);
      if (licenseLay == null) {
        break missingId;
      }
      // LicenceViewBinding.bind checks the included layout's own views and throws for any that are
      // missing, so nameLayout and everything after it are not looked up in that case.
      LicenceViewBinding binding_licenseLay = LicenceViewBinding.bind(licenseLay);

      id = R.id.name_layout;
      View nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }
      NameViewBinding binding_nameLayout = NameViewBinding.bind(nameLayout);

      // Kept as a direct field. This bind does not look inside the PolicyLayout.
      id = R.id.policy;
      PolicyLayout policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.register_btn;
      LoogmanButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all seven lookups have succeeded, so a root of another
      // class throws ClassCastException here, not the missing-view message.
      return new FragmentRegisterBinding((ScrollView) rootView, autoGegewensTv, binding_licenseLay,
          binding_nameLayout, policy, registerBtn, root, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the first id whose lookup returned null, in
    // the order listed above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
