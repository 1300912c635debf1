/*
 * Binds a layout whose root is itself a CarAnimationView and exposes no child views, only that
 * root under two names, getRoot() and statusRootView. Inflation goes through bind, which only
 * checks for null and casts.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.CarAnimationView;

/**
 * ViewBinding for {@link nl.dalrolor.loogman.ui.views.CarAnimationView}.
 */
@SuppressWarnings("unchecked")
public final class LayoutCarAnimationViewBinding implements ViewBinding {
  @NonNull
  private final CarAnimationView rootView;

  /**
   * The {@link nl.dalrolor.loogman.ui.views.CarAnimationView} that matches {@code
   * status_root_view} and this ViewBinding.
   */
  @NonNull
  public final CarAnimationView statusRootView;

  private LayoutCarAnimationViewBinding(@NonNull CarAnimationView rootView,
      @NonNull CarAnimationView statusRootView) {
    this.rootView = rootView;
    this.statusRootView = statusRootView;
  }

  @Override
  @NonNull
  public CarAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarAnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching happens only through the addView
    // below; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_car_animation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarAnimationViewBinding bind(@NonNull View rootView) {
    // The null check is explicit because bind does no child lookup that would otherwise expose a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed because the root is the only bound view; a root of any other type
    // throws ClassCastException.
    CarAnimationView statusRootView = (CarAnimationView) rootView;

    return new LayoutCarAnimationViewBinding((CarAnimationView) rootView, statusRootView);
  }
}
