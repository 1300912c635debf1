/*
 * Base Application that owns the singleton dependency graph and injects the app subclass during
 * onCreate. The manager builds the component through the supplier, and both componentManager() and
 * generatedComponent() go through that one manager.
 */
package nl.dalrolor.loogman;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Application base that builds the singleton component on first use and injects LoogmanApp
 * before Application.onCreate runs.
 */
public abstract class Hilt_LoogmanApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier hands this Application to the context module, so singleton bindings that need a
   * Context get this instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerLoogmanApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_LoogmanApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first, so injected fields are set before any code after super.onCreate() in
    // the subclass runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call does nothing.
      injected = true;
      // Safe because LoogmanApp is the only subclass.
      ((LoogmanApp_GeneratedInjector) generatedComponent()).injectLoogmanApp(UnsafeCasts.<LoogmanApp>unsafeCast(this));
    }
  }
}
