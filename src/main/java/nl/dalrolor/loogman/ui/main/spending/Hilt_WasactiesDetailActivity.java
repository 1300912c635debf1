/*
 * Injects WasactiesDetailActivity's fields through Hilt. The constructor registers a
 * context-available listener, and when the activity receives its context the listener calls
 * inject(). inject() casts this activity to the component holder, fetches its component and
 * injects through WasactiesDetailActivity_GeneratedInjector.
 */
package nl.dalrolor.loogman.ui.main.spending;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseTransactionActivity;

public abstract class Hilt_WasactiesDetailActivity extends BaseTransactionActivity {
  private boolean injected = false;

  Hilt_WasactiesDetailActivity() {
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
    // The flag keeps repeat calls from injecting a second time.
    if (!injected) {
      injected = true;
      ((WasactiesDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWasactiesDetailActivity(UnsafeCasts.<WasactiesDetailActivity>unsafeCast(this));
    }
  }
}
