/*
 * Gives typed access to seven required child views of the fragment_login_constraint layout, whose
 * top view is a ScrollView. The inflate overloads create the view tree and pass it to bind, which
 * looks each child up by ID in declaration order. bind constructs the holder only when all
 * children are present, so every public field is non-null once an instance exists. A missing child
 * ends binding with a NullPointerException naming its resource ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.LoogmanButton;

public final class FragmentLoginConstraintBinding implements ViewBinding {
  /**
   * The top-level ScrollView. The separate root field is a ConstraintLayout found among its
   * descendants by ID.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout inputsLay;

  @NonNull
  public final TextView loginEnterCodeTextView;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LoogmanButton submitBtn;

  @NonNull
  public final Toolbar toolbar;

  private FragmentLoginConstraintBinding(@NonNull ScrollView rootView,
      @NonNull TextView description, @NonNull LinearLayout inputsLay,
      @NonNull TextView loginEnterCodeTextView, @NonNull ProgressWheel progressWheel,
      @NonNull ConstraintLayout root, @NonNull LoogmanButton submitBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.inputsLay = inputsLay;
    this.loginEnterCodeTextView = loginEnterCodeTextView;
    this.progressWheel = progressWheel;
    this.root = root;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a view with no parent, so the root's XML layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; attachment happens only through
    // addView below. That path requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginConstraintBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id still set to the last ID tried. For example, id is R.id.progress_wheel if
    // description, inputs_lay and login_enter_code_text_view were found but the progress wheel was
    // not.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.inputs_lay;
      LinearLayout inputsLay = ViewBindings.findChildViewById(rootView, id);
      if (inputsLay == null) {
        break missingId;
      }

      id = R.id.login_enter_code_text_view;
      TextView loginEnterCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginEnterCodeTextView == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      LoogmanButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLoginConstraintBinding((ScrollView) rootView, description, inputsLay,
          loginEnterCodeTextView, progressWheel, root, submitBtn, toolbar);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the
    // missing child unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
