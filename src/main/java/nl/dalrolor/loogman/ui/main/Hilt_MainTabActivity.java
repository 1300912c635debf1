/*
 * The constructor registers a context-available listener that calls inject. inject reaches the
 * component through this object's GeneratedComponentManagerHolder and passes the activity to
 * MainTabActivity_GeneratedInjector.
 */
package nl.dalrolor.loogman.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseActivity;

/**
 * Hilt base class of {@link MainTabActivity}; injects it once, as soon as a context is available.
 */
public abstract class Hilt_MainTabActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MainTabActivity() {
    // Registering the listener in the constructor puts it in place before any context can be
    // attached.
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
    // The flag turns repeat calls, from the listener or from a subclass, into no-ops. It is set
    // before injecting, so a reentrant call also returns early.
    if (!injected) {
      injected = true;
      ((MainTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts .<Object>unsafeCast(this)).generatedComponent()).injectMainTabActivity(UnsafeCasts .<MainTabActivity>unsafeCast(this));
    }
  }
}
