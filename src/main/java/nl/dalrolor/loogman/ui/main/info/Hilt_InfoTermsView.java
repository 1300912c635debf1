/*
 * Base class for InfoTermsView that injects the view's dependencies from inside each of its four
 * FrameLayout constructors. Injection asks the component manager for the Hilt component, casts it
 * to the view's injector interface, and passes the view in.
 */
package nl.dalrolor.loogman.ui.main.info;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InfoTermsView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Keeps injection to at most once per instance even if inject() is called again.
   */
  private boolean injected = false;

  Hilt_InfoTermsView(Context context) {
    super(context);
    inject();
  }

  Hilt_InfoTermsView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_InfoTermsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @TargetApi(21)
  Hilt_InfoTermsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use and reused after that, so every call gets the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Flag is set before injecting, so a repeated call during injection does nothing.
      injected = true;
      ((InfoTermsView_GeneratedInjector) generatedComponent()).injectInfoTermsView(UnsafeCasts.<InfoTermsView>unsafeCast(this));
    }
  }
}
