/*
 * Hilt entry point in the view component, which Hilt_InfoTermsView casts its component to when it
 * injects an InfoTermsView.
 */
package nl.dalrolor.loogman.ui.main.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InfoTermsView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface InfoTermsView_GeneratedInjector {
  void injectInfoTermsView(InfoTermsView infoTermsView);
}
