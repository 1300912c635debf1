/*
 * Entry point in the activity component whose single method injects a LoogmanPayActivity's fields;
 * Hilt_LoogmanPayActivity.inject() casts its component to this type.
 */
package nl.dalrolor.loogman.ui.pay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoogmanPayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoogmanPayActivity_GeneratedInjector {
  void injectLoogmanPayActivity(LoogmanPayActivity loogmanPayActivity);
}
