/*
 * Binds the question input layout: a `FrameLayout` root holding a Material `TextInputLayout` and a
 * `TextInputEditText`. `inflate` builds the tree and delegates to `bind`. `bind` finds the edit
 * text, casts the root, then finds the input layout, and the binding is created once all succeed.
 * `questionLay` is the root frame under a second name.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.dalrolor.loogman.R;

public final class LayoutQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by its own id under the root. Whether it sits inside `questionTextInputLayout` is left
   * to the layout resource.
   */
  @NonNull
  public final TextInputEditText questionEditText;

  /**
   * Same object as `rootView`.
   */
  @NonNull
  public final FrameLayout questionLay;

  @NonNull
  public final TextInputLayout questionTextInputLayout;

  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root instead of `parent`, while `parent` may still provide
    // layout params. `parent` must be non-null when `attachToParent` is true.
    View root = inflater.inflate(R.layout.layout_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private LayoutQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText questionEditText, @NonNull FrameLayout questionLay,
      @NonNull TextInputLayout questionTextInputLayout) {
    this.rootView = rootView;
    this.questionEditText = questionEditText;
    this.questionLay = questionLay;
    this.questionTextInputLayout = questionTextInputLayout;
  }

  @NonNull
  public static LayoutQuestionBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      // First lookup. If both inputs are missing, the message names `question_editText`.
      id = R.id.question_editText;
      TextInputEditText questionEditText = ViewBindings.findChildViewById(rootView, id);
      if (questionEditText == null) {
        break missingId;
      }

      // Cast between the lookups. A wrong root type fails here only when the edit text was found,
      // and before the input layout is checked.
      FrameLayout questionLay = (FrameLayout) rootView;

      id = R.id.question_text_input_layout;
      // Second lookup; its failure leaves `question_text_input_layout` in `id`.
      TextInputLayout questionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionTextInputLayout == null) {
        break missingId;
      }

      return new LayoutQuestionBinding((FrameLayout) rootView, questionEditText, questionLay,
          questionTextInputLayout);
    }
    // Reached only by a break, with `id` set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
