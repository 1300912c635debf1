/*
 * Inflates or binds the pay screen layout and returns a holder with typed references to its root
 * LinearLayout, step indicator and toolbar. Both inflate overloads lead into bind, which looks up
 * each required child by id in a fixed order. bind either builds the holder or throws, naming the
 * first id it could not find. The references are final, so a holder stays tied to the view tree it
 * was bound to, and a fresh inflate needs a fresh holder.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.PayStepView;

/**
 * Binding for R.layout.activity_pay. The layout also holds the nav_host_fragment, which is reached
 * through the fragment manager.
 */
public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayStepView stepIndicator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * checked.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull PayStepView stepIndicator,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.stepIndicator = stepIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is added nowhere and gets no layout
    // params from a parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the result is the layout's own root and not the
    // parent; parent, when not null, still supplies layout params. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a lookup that returns null breaks out with id still holding the failing id,
    // so one shared throw below reports it. Example: if the toolbar is absent, id equals
    // R.id.toolbar at the break and the message carries that resource name.
    missingId: {
      id = R.id.step_indicator;
      PayStepView stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root of activity_pay to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityPayBinding((LinearLayout) rootView, stepIndicator, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
