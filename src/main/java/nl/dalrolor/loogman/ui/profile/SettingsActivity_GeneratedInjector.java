/*
 * Entry point installed in the Hilt activity component, with one method that injects a
 * SettingsActivity. Hilt_SettingsActivity reaches it through the activity's component once the
 * context is available.
 */
package nl.dalrolor.loogman.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SettingsActivity.class
)
@GeneratedEntryPoint
public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
