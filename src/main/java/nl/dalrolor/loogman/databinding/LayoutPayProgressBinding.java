/*
 * Binds layout_pay_progress, a ConstraintLayout holding four ProgressBars and ten TextViews: five
 * step views, each with a label view. inflate inflates the layout and calls bind, which looks up
 * all fourteen children by ID. bind builds the binding only when every child is found. Otherwise
 * it throws a NullPointerException naming the first ID that could not be found.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class LayoutPayProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each step TextView is paired with a label TextView. The fields follow the alphabetical order
   * of their names, not the order of the steps.
   */
  @NonNull
  public final TextView finalStep;

  @NonNull
  public final TextView finalStepLabel;

  @NonNull
  public final TextView firstStep;

  @NonNull
  public final TextView firstStepLabel;

  /**
   * The four ProgressBars are fistProgress, secondProgress, thirdProgress and fourthProgress;
   * there is no ProgressBar for the final step.
   */
  @NonNull
  public final ProgressBar fistProgress;

  @NonNull
  public final ProgressBar fourthProgress;

  @NonNull
  public final TextView fourthStep;

  @NonNull
  public final TextView fourthStepLabel;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final TextView secondStep;

  @NonNull
  public final TextView secondStepLabel;

  @NonNull
  public final ProgressBar thirdProgress;

  @NonNull
  public final TextView thirdStep;

  @NonNull
  public final TextView thirdStepLabel;

  /**
   * Ten TextView and four ProgressBar parameters sit side by side, so the compiler cannot catch
   * two swapped arguments of the same type. The call in bind must keep this exact order.
   */
  private LayoutPayProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finalStep, @NonNull TextView finalStepLabel, @NonNull TextView firstStep,
      @NonNull TextView firstStepLabel, @NonNull ProgressBar fistProgress,
      @NonNull ProgressBar fourthProgress, @NonNull TextView fourthStep,
      @NonNull TextView fourthStepLabel, @NonNull ProgressBar secondProgress,
      @NonNull TextView secondStep, @NonNull TextView secondStepLabel,
      @NonNull ProgressBar thirdProgress, @NonNull TextView thirdStep,
      @NonNull TextView thirdStepLabel) {
    this.rootView = rootView;
    this.finalStep = finalStep;
    this.finalStepLabel = finalStepLabel;
    this.firstStep = firstStep;
    this.firstStepLabel = firstStepLabel;
    this.fistProgress = fistProgress;
    this.fourthProgress = fourthProgress;
    this.fourthStep = fourthStep;
    this.fourthStepLabel = fourthStepLabel;
    this.secondProgress = secondProgress;
    this.secondStep = secondStep;
    this.secondStepLabel = secondStepLabel;
    this.thirdProgress = thirdProgress;
    this.thirdStep = thirdStep;
    this.thirdStepLabel = thirdStepLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pay_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID, and id is set before each one, so a break leaves it
    // on the first missing ID in that order, not in step order. For example, if second_step and
    // first_step_label are both absent, the exception names first_step_label.
    missingId: {
      id = R.id.final_step;
      TextView finalStep = ViewBindings.findChildViewById(rootView, id);
      if (finalStep == null) {
        break missingId;
      }

      id = R.id.final_step_label;
      TextView finalStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (finalStepLabel == null) {
        break missingId;
      }

      id = R.id.first_step;
      TextView firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.first_step_label;
      TextView firstStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstStepLabel == null) {
        break missingId;
      }

      id = R.id.fist_progress;
      ProgressBar fistProgress = ViewBindings.findChildViewById(rootView, id);
      if (fistProgress == null) {
        break missingId;
      }

      id = R.id.fourth_progress;
      ProgressBar fourthProgress = ViewBindings.findChildViewById(rootView, id);
      if (fourthProgress == null) {
        break missingId;
      }

      id = R.id.fourth_step;
      TextView fourthStep = ViewBindings.findChildViewById(rootView, id);
      if (fourthStep == null) {
        break missingId;
      }

      id = R.id.fourth_step_label;
      TextView fourthStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthStepLabel == null) {
        break missingId;
      }

      id = R.id.second_progress;
      ProgressBar secondProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondProgress == null) {
        break missingId;
      }

      id = R.id.second_step;
      TextView secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      id = R.id.second_step_label;
      TextView secondStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondStepLabel == null) {
        break missingId;
      }

      id = R.id.third_progress;
      ProgressBar thirdProgress = ViewBindings.findChildViewById(rootView, id);
      if (thirdProgress == null) {
        break missingId;
      }

      id = R.id.third_step;
      TextView thirdStep = ViewBindings.findChildViewById(rootView, id);
      if (thirdStep == null) {
        break missingId;
      }

      id = R.id.third_step_label;
      TextView thirdStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepLabel == null) {
        break missingId;
      }

      // This line is reached only after all fourteen lookups succeed; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutPayProgressBinding((ConstraintLayout) rootView, finalStep, finalStepLabel,
          firstStep, firstStepLabel, fistProgress, fourthProgress, fourthStep, fourthStepLabel,
          secondProgress, secondStep, secondStepLabel, thirdProgress, thirdStep, thirdStepLabel);
    }
    // getResourceName expands the numeric id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
