/*
 * Base class that HistoryActivity extends so Hilt can inject it. The constructor registers a
 * listener, and once the activity's context becomes available, that listener calls inject().
 */
package nl.dalrolor.loogman.ui.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseActivity;

public abstract class Hilt_HistoryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_HistoryActivity() {
    super();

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
    // The flag makes injection happen at most once per instance, even if inject() is called again
    // later.
    if (!injected) {
      injected = true;
      ((HistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHistoryActivity((HistoryActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
