/*
 * Hooks injection of OnBoardingActivity's fields onto the context-available callback registered in
 * the constructor. A flag guards it so the activity component injects at most once per instance.
 */
package nl.dalrolor.loogman.ui.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseActivity;

public abstract class Hilt_OnBoardingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_OnBoardingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Both casts are checked at run time. The object must implement
      // GeneratedComponentManagerHolder and be an OnBoardingActivity, or a ClassCastException
      // follows.
      injected = true;
      ((OnBoardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOnBoardingActivity((OnBoardingActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
