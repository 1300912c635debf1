/*
 * Base class for TermsActivity that triggers field injection as soon as the activity has a
 * Context. The constructor registers a context-available listener, which calls inject(). inject()
 * looks up the activity's component and has it inject TermsActivity's fields. The injected flag
 * makes any later calls, including ones from BaseActivity, do nothing.
 */
package nl.dalrolor.loogman.ui.terms.v2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseActivity;

public abstract class Hilt_TermsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TermsActivity() {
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
    // The flag is set before the injection call, so a second call during or after injection
    // returns at once.
    if (!injected) {
      injected = true;
      ((TermsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTermsActivity(UnsafeCasts.<TermsActivity>unsafeCast(this));
    }
  }
}
