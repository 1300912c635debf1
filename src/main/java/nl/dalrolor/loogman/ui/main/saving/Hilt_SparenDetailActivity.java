/*
 * Base class that injects SparenDetailActivity's dependencies through Hilt. The constructor
 * registers a listener, and when the activity's context becomes available the listener calls
 * inject(). inject() fetches the activity component and passes this activity to its injector
 * method.
 */
package nl.dalrolor.loogman.ui.main.saving;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseTransactionActivity;

public abstract class Hilt_SparenDetailActivity extends BaseTransactionActivity {
  private boolean injected = false;

  Hilt_SparenDetailActivity() {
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
    // The flag turns every call after the first into a no-op, so injection happens at most once
    // per instance.
    if (!injected) {
      injected = true;
      ((SparenDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSparenDetailActivity(UnsafeCasts.<SparenDetailActivity>unsafeCast(this));
    }
  }
}
