/*
 * Activity-component entry point whose one method injects a SparenDetailActivity;
 * Hilt_SparenDetailActivity casts the component to this type to call it.
 */
package nl.dalrolor.loogman.ui.main.saving;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SparenDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SparenDetailActivity_GeneratedInjector {
  void injectSparenDetailActivity(SparenDetailActivity sparenDetailActivity);
}
