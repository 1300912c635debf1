/*
 * Hilt entry point, installed in the service component, through which an existing SyncService
 * receives its injected fields.
 */
package nl.dalrolor.loogman.data;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SyncService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface SyncService_GeneratedInjector {
  void injectSyncService(SyncService syncService);
}
