/*
 * Entry point through which the service component fills MyGcmIntentService's fields.
 * Hilt_MyGcmIntentService casts its component to this interface and calls it from inject().
 */
package nl.dalrolor.loogman.gcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyGcmIntentService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MyGcmIntentService_GeneratedInjector {
  void injectMyGcmIntentService(MyGcmIntentService myGcmIntentService);
}
