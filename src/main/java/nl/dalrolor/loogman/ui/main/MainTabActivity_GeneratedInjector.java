/*
 * Declares the entry point Hilt installs in the activity component, through which that component
 * injects the fields of the MainTabActivity passed to injectMainTabActivity.
 */
package nl.dalrolor.loogman.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainTabActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MainTabActivity_GeneratedInjector {
  void injectMainTabActivity(MainTabActivity mainTabActivity);
}
