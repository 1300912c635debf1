/*
 * Registers, in the constructor, a listener that asks the activity component to fill
 * TransactionSavingActivity's fields once a context is available. A flag keeps that to a single
 * injection pass per instance.
 */
package nl.dalrolor.loogman.ui.main.transaction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseActivity;

public abstract class Hilt_TransactionSavingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TransactionSavingActivity() {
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
    // Setting the flag before the component call turns any later inject(), whether from the
    // listener or from elsewhere, into a no-op.
    if (!injected) {
      injected = true;
      ((TransactionSavingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTransactionSavingActivity((TransactionSavingActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
