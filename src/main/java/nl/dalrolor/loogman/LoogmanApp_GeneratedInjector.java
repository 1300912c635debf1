package nl.dalrolor.loogman;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in SingletonComponent: the application is injected once, from the singleton component.
 */
@OriginatingElement(
    topLevelClass = LoogmanApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LoogmanApp_GeneratedInjector {
  void injectLoogmanApp(LoogmanApp loogmanApp);
}
