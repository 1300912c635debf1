/*
 * Base for SettingsActivity that triggers dependency injection once the activity's context becomes
 * available. The constructor registers a listener. When it fires, inject treats this activity as a
 * component holder, takes its component as a SettingsActivity_GeneratedInjector and injects the
 * activity's fields.
 */
package nl.dalrolor.loogman.ui.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseNavigatableActivity;

public abstract class Hilt_SettingsActivity extends BaseNavigatableActivity {
  private boolean injected = false;

  Hilt_SettingsActivity() {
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
    // The flag makes inject run its body at most once, so a second context callback or a direct
    // call does not inject the fields again.
    if (!injected) {
      injected = true;
      ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
    }
  }
}
