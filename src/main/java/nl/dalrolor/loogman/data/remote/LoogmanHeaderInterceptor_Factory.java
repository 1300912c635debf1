/*
 * Builds a LoogmanHeaderInterceptor from app preferences, an EventBus, an ErrorHandler and an
 * XheaderProvider. It fetches each from its provider on every get() and passes them to the
 * constructor through newInstance(). The binding carries no scope, so each request yields a new
 * interceptor. The ErrorHandler it receives is whatever the ErrorHandler provider returns at that
 * moment.
 */
package nl.dalrolor.loogman.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.headers.XheaderProvider;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoogmanHeaderInterceptor_Factory implements Factory<LoogmanHeaderInterceptor> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<XheaderProvider> headersProvider;

  public LoogmanHeaderInterceptor_Factory(Provider<AppPreferences> prefsProvider,
      Provider<EventBus> eventBusProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<XheaderProvider> headersProvider) {
    this.prefsProvider = prefsProvider;
    this.eventBusProvider = eventBusProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public LoogmanHeaderInterceptor get() {
    // The providers are called in constructor order: prefs, event bus, error handler, headers. If
    // an earlier provider throws, the later ones are never called and no interceptor is built.
    return newInstance(prefsProvider.get(), eventBusProvider.get(), errorHandlerProvider.get(), headersProvider.get());
  }

  public static LoogmanHeaderInterceptor_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<EventBus> eventBusProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<XheaderProvider> headersProvider) {
    return new LoogmanHeaderInterceptor_Factory(prefsProvider, eventBusProvider, errorHandlerProvider, headersProvider);
  }

  /**
   * Being static, this lets a caller build an interceptor from four already-resolved objects
   * without any providers.
   */
  public static LoogmanHeaderInterceptor newInstance(AppPreferences prefs, EventBus eventBus,
      ErrorHandler errorHandler, XheaderProvider headers) {
    return new LoogmanHeaderInterceptor(prefs, eventBus, errorHandler, headers);
  }
}
