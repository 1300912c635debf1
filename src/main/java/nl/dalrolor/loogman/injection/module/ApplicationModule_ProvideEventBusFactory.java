/*
 * Supplies the EventBus from ApplicationModule.INSTANCE.provideEventBus and rejects a null result
 * through checkNotNullFromProvides. The factory has no dependencies, so create() hands out one
 * shared factory, while get() still calls the module each time.
 */
package nl.dalrolor.loogman.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideEventBusFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public static ApplicationModule_ProvideEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus provideEventBus() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideEventBus());
  }

  // The JVM initializes this holder only on first access to INSTANCE, so the shared factory is
  // built lazily and once, without a lock.
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideEventBusFactory INSTANCE = new ApplicationModule_ProvideEventBusFactory();
  }
}
