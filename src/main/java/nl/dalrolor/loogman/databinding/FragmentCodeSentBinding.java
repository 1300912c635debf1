/*
 * Binds the code-sent screen, exposing two TextViews and a toolbar under a RelativeLayout root.
 * inflate builds fragment_code_sent and passes the result to bind, which requires all three views
 * and reports the first missing one by resource name.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class FragmentCodeSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeEnterCodeTextView;

  @NonNull
  public final TextView codeSentTextView;

  @NonNull
  public final Toolbar codeSentToolbar;

  private FragmentCodeSentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView codeEnterCodeTextView, @NonNull TextView codeSentTextView,
      @NonNull Toolbar codeSentToolbar) {
    this.rootView = rootView;
    this.codeEnterCodeTextView = codeEnterCodeTextView;
    this.codeSentTextView = codeSentTextView;
    this.codeSentToolbar = codeSentToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only for layout parameters; addView attaches
    // the root when requested and throws if the parent is null.
    View root = inflater.inflate(R.layout.fragment_code_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeSentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the fields. If code_enter_code_text_view is present but
      // code_sent_text_view is not, the block is left with id set to code_sent_text_view and the
      // later toolbar lookup is skipped.
      id = R.id.code_enter_code_text_view;
      TextView codeEnterCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeEnterCodeTextView == null) {
        break missingId;
      }

      id = R.id.code_sent_text_view;
      TextView codeSentTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeSentTextView == null) {
        break missingId;
      }

      id = R.id.code_sent_toolbar;
      Toolbar codeSentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (codeSentToolbar == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another type fails with ClassCastException after all
      // lookups have passed.
      return new FragmentCodeSentBinding((RelativeLayout) rootView, codeEnterCodeTextView,
          codeSentTextView, codeSentToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
