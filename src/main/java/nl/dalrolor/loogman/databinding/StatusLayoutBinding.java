/*
 * Wraps the views of the status_layout resource so callers get typed references instead of looking
 * each one up. Either inflate the layout through one of the inflate overloads, which then call
 * bind, or call bind directly on a view tree that is already inflated. bind looks up every
 * required child by id and builds the instance only when all of them are found. Otherwise it
 * throws, naming the first id that could not be found. Once built, the object just holds those
 * references, and getRoot hands back the top view.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class StatusLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind stores the same object here and in
   * statusRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView blueCircle;

  @NonNull
  public final AppCompatTextView blueText;

  @NonNull
  public final AppCompatTextView bronzeCircle;

  @NonNull
  public final View brozeCurveEnd;

  @NonNull
  public final AppCompatImageView carPosition1;

  @NonNull
  public final AppCompatImageView carPosition2;

  @NonNull
  public final AppCompatImageView carPosition3;

  @NonNull
  public final View carPosition329;

  @NonNull
  public final AppCompatTextView carText1;

  @NonNull
  public final AppCompatTextView goldCircle;

  @NonNull
  public final AppCompatTextView goldFinish;

  @NonNull
  public final AppCompatTextView goldText;

  @NonNull
  public final View pathView;

  @NonNull
  public final AppCompatTextView silverCircle;

  @NonNull
  public final View silverCurveStart;

  @NonNull
  public final AppCompatTextView silverText;

  /**
   * Same instance as rootView, cast once in bind and exposed publicly so callers can reach the
   * root as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout statusRootView;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found and is
   * non-null.
   */
  private StatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView blueCircle, @NonNull AppCompatTextView blueText,
      @NonNull AppCompatTextView bronzeCircle, @NonNull View brozeCurveEnd,
      @NonNull AppCompatImageView carPosition1, @NonNull AppCompatImageView carPosition2,
      @NonNull AppCompatImageView carPosition3, @NonNull View carPosition329,
      @NonNull AppCompatTextView carText1, @NonNull AppCompatTextView goldCircle,
      @NonNull AppCompatTextView goldFinish, @NonNull AppCompatTextView goldText,
      @NonNull View pathView, @NonNull AppCompatTextView silverCircle,
      @NonNull View silverCurveStart, @NonNull AppCompatTextView silverText,
      @NonNull ConstraintLayout statusRootView) {
    this.rootView = rootView;
    this.blueCircle = blueCircle;
    this.blueText = blueText;
    this.bronzeCircle = bronzeCircle;
    this.brozeCurveEnd = brozeCurveEnd;
    this.carPosition1 = carPosition1;
    this.carPosition2 = carPosition2;
    this.carPosition3 = carPosition3;
    this.carPosition329 = carPosition329;
    this.carText1 = carText1;
    this.goldCircle = goldCircle;
    this.goldFinish = goldFinish;
    this.goldText = goldText;
    this.pathView = pathView;
    this.silverCircle = silverCircle;
    this.silverCurveStart = silverCurveStart;
    this.silverText = silverText;
    this.statusRootView = statusRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no LayoutParams from a container are applied to the root.
   */
  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView directly.
   */
  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs; the parent, if given, still supplies the
    // LayoutParams.
    View root = inflater.inflate(R.layout.status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout that lacks a required id fails here at
    // inflation time.
    return bind(root);
  }

  /**
   * Each id is searched for under rootView using ViewBindings.findChildViewById, in the order the
   * fields are declared. The lookup stops at the first null.
   */
  @NonNull
  public static StatusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the construction and lands on the error path below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.blue_circle;
      AppCompatTextView blueCircle = ViewBindings.findChildViewById(rootView, id);
      if (blueCircle == null) {
        break missingId;
      }

      id = R.id.blueText;
      AppCompatTextView blueText = ViewBindings.findChildViewById(rootView, id);
      if (blueText == null) {
        break missingId;
      }

      id = R.id.bronze_circle;
      AppCompatTextView bronzeCircle = ViewBindings.findChildViewById(rootView, id);
      if (bronzeCircle == null) {
        break missingId;
      }

      id = R.id.brozeCurveEnd;
      View brozeCurveEnd = ViewBindings.findChildViewById(rootView, id);
      if (brozeCurveEnd == null) {
        break missingId;
      }

      id = R.id.carPosition1;
      AppCompatImageView carPosition1 = ViewBindings.findChildViewById(rootView, id);
      if (carPosition1 == null) {
        break missingId;
      }

      id = R.id.carPosition2;
      AppCompatImageView carPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (carPosition2 == null) {
        break missingId;
      }

      id = R.id.carPosition3;
      AppCompatImageView carPosition3 = ViewBindings.findChildViewById(rootView, id);
      if (carPosition3 == null) {
        break missingId;
      }

      id = R.id.carPosition3_29;
      View carPosition329 = ViewBindings.findChildViewById(rootView, id);
      if (carPosition329 == null) {
        break missingId;
      }

      id = R.id.carText1;
      AppCompatTextView carText1 = ViewBindings.findChildViewById(rootView, id);
      if (carText1 == null) {
        break missingId;
      }

      id = R.id.gold_circle;
      AppCompatTextView goldCircle = ViewBindings.findChildViewById(rootView, id);
      if (goldCircle == null) {
        break missingId;
      }

      id = R.id.gold_finish;
      AppCompatTextView goldFinish = ViewBindings.findChildViewById(rootView, id);
      if (goldFinish == null) {
        break missingId;
      }

      id = R.id.goldText;
      AppCompatTextView goldText = ViewBindings.findChildViewById(rootView, id);
      if (goldText == null) {
        break missingId;
      }

      id = R.id.path_view;
      View pathView = ViewBindings.findChildViewById(rootView, id);
      if (pathView == null) {
        break missingId;
      }

      id = R.id.silver_circle;
      AppCompatTextView silverCircle = ViewBindings.findChildViewById(rootView, id);
      if (silverCircle == null) {
        break missingId;
      }

      id = R.id.silverCurveStart;
      View silverCurveStart = ViewBindings.findChildViewById(rootView, id);
      if (silverCurveStart == null) {
        break missingId;
      }

      id = R.id.silverText;
      AppCompatTextView silverText = ViewBindings.findChildViewById(rootView, id);
      if (silverText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      ConstraintLayout statusRootView = (ConstraintLayout) rootView;

      return new StatusLayoutBinding((ConstraintLayout) rootView, blueCircle, blueText,
          bronzeCircle, brozeCurveEnd, carPosition1, carPosition2, carPosition3, carPosition329,
          carText1, goldCircle, goldFinish, goldText, pathView, silverCircle, silverCurveStart,
          silverText, statusRootView);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // package:id/blue_circle, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, matching the non-null contract of the fields that could
    // not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
