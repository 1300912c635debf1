/*
 * Entry point installed in the activity component. Hilt_PayInfoActivity casts its component to
 * this interface and calls injectPayInfoActivity to fill the activity's injected fields.
 */
package nl.dalrolor.loogman.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PayInfoActivity.class
)
@GeneratedEntryPoint
public interface PayInfoActivity_GeneratedInjector {
  void injectPayInfoActivity(PayInfoActivity payInfoActivity);
}
