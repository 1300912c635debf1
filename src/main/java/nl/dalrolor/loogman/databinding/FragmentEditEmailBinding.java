/*
 * Binds the email edit screen: a LinearLayout root holding an included email layout, wrapped in
 * EmailLayoutBinding, plus a next button. inflate creates the view without attaching, adds it to
 * the parent only on request, and always finishes in bind. bind checks email_lay and then
 * next_btn, and throws a NullPointerException carrying the name of the first id it cannot find.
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
import nl.dalrolor.loogman.ui.views.LoogmanButton;

/**
 * Binding for R.layout.fragment_edit_email. emailLay is the included email_layout.
 */
public final class FragmentEditEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmailLayoutBinding emailLay;

  @NonNull
  public final LoogmanButton nextBtn;

  /**
   * Private; bind is the only caller, and it passes references it has already checked.
   */
  private FragmentEditEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EmailLayoutBinding emailLay, @NonNull LoogmanButton nextBtn) {
    this.rootView = rootView;
    this.emailLay = emailLay;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.email_lay;
      // Looked up as a plain View and then bound by EmailLayoutBinding.bind. That call validates
      // the include's own children and may throw before next_btn is reached.
      View emailLay = ViewBindings.findChildViewById(rootView, id);
      if (emailLay == null) {
        break missingId;
      }
      EmailLayoutBinding binding_emailLay = EmailLayoutBinding.bind(emailLay);

      id = R.id.next_btn;
      LoogmanButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Cast requires the root of fragment_edit_email to be a LinearLayout.
      return new FragmentEditEmailBinding((LinearLayout) rootView, binding_emailLay, nextBtn);
    }
    // id still holds the lookup that failed, so the message names the exact missing view. Example:
    // a missing next_btn gives the resource name of R.id.next_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
