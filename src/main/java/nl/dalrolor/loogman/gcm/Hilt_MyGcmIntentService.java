/*
 * Base class for MyGcmIntentService that fills its fields when the service starts. onCreate()
 * calls inject() before the superclass runs. inject() gets the component from a
 * ServiceComponentManager built on first use, casts it to the injector interface, and hands itself
 * over as the subclass.
 */
package nl.dalrolor.loogman.gcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyGcmIntentService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager() sees a fully built manager from
   * any thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that fields are filled once even if it is called again.
   */
  private boolean injected = false;

  Hilt_MyGcmIntentService() {
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if(componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      MyGcmIntentService_GeneratedInjector injector = (MyGcmIntentService_GeneratedInjector) generatedComponent();
      MyGcmIntentService ignoredMyGcmIntentService = UnsafeCasts.unsafeCast(this);
      injector.injectMyGcmIntentService(ignoredMyGcmIntentService);
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so the fields are set before any later lifecycle
    // code reads them.
    inject();
    super.onCreate();
  }
}
