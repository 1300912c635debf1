/*
 * Declares, in Hilt's ActivityComponent, the injection method through which BaseToolbarActivity's
 * @Inject fields are filled with activity-scoped or wider bindings.
 */
package nl.dalrolor.loogman.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BaseToolbarActivity.class
)
public interface BaseToolbarActivity_GeneratedInjector {
  void injectBaseToolbarActivity(BaseToolbarActivity baseToolbarActivity);
}
