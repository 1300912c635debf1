/*
 * Wraps an inflated car-animation layout and holds direct references to its sixteen child views
 * plus the root, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which resolves every child by ID in a fixed order and stops at the first one that is
 * absent. The root must be a ConstraintLayout and doubles as statusRootView, so getRoot() and that
 * field return the same object. All fields are final and set only by the private constructor, so a
 * binding never changes once built.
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

/**
 * ViewBinding for {@link R.layout#layout_car_animation}.
 */
@SuppressWarnings("unchecked")
public final class LayoutCarAnimationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same instance as statusRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@link ConstraintLayout} that matches {@code status_root_view} and this ViewBinding.
   */
  @NonNull
  public final ConstraintLayout statusRootView;

  @NonNull
  public final AppCompatTextView blueCircle;

  @NonNull
  public final AppCompatTextView blueText;

  @NonNull
  public final AppCompatTextView bronzeCircle;

  /**
   * Declared as a plain View rather than a widget subclass, so only View-level calls work without
   * a cast; the same holds for carPosition329, pathView and silverCurveStart.
   */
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
   * Private, so the only way to obtain a binding is through bind, which has already checked that
   * every argument was found in the hierarchy.
   */
  private LayoutCarAnimationBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static LayoutCarAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_car_animation, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws a NullPointerException, so a null
      // parent only works when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this labeled block
    // leaves id naming exactly the view that was missing. The checks run in this order, so when
    // two views are absent the one listed first is reported.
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

      // The resource ID carPosition3_29 maps to the field carPosition329; the Java name drops the
      // underscore.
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

      // The root view itself is status_root_view, so it is taken by cast rather than by child
      // lookup; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout statusRootView = (ConstraintLayout) rootView;

      return new LayoutCarAnimationBinding((ConstraintLayout) rootView, blueCircle, blueText,
          bronzeCircle, brozeCurveEnd, carPosition1, carPosition2, carPosition3, carPosition329,
          carText1, goldCircle, goldFinish, goldText, pathView, silverCircle, silverCurveStart,
          silverText, statusRootView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/name form, so a missing gold_finish, for example, is reported by that resource
    // name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
