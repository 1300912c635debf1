/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_WasactiesDetailActivity casts the
 * activity's component to this interface and calls injectWasactiesDetailActivity on itself.
 */
package nl.dalrolor.loogman.ui.main.spending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WasactiesDetailActivity.class
)
public interface WasactiesDetailActivity_GeneratedInjector {
  void injectWasactiesDetailActivity(WasactiesDetailActivity wasactiesDetailActivity);
}
