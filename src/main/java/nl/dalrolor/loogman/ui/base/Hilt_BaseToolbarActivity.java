/*
 * Registers a second context-available listener that injects the toolbar activity's fields, once,
 * through its own generated entry point.
 */
package nl.dalrolor.loogman.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BaseToolbarActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BaseToolbarActivity() {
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
    // The component is reached through the GeneratedComponentManagerHolder interface; because this
    // overrides inject(), the superclass's listener also lands here, and the flag absorbs the
    // repeat call.
    if (!injected) {
      injected = true;
      ((BaseToolbarActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseToolbarActivity(UnsafeCasts.<BaseToolbarActivity>unsafeCast(this));
    }
  }
}
