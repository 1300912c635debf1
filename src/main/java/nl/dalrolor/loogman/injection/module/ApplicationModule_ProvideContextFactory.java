/*
 * Supplies a Context to the dependency graph by passing the Context from the injected provider
 * through ApplicationModule.INSTANCE.provideContext. get pulls from appContextProvider on every
 * call and routes the value through the static provideContext, which rejects a null result. create
 * and the public constructor build the same factory.
 */
package nl.dalrolor.loogman.injection.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the unqualified Context binding from the application Context. Unscoped: every request
 * asks the module again, which hands back the same application Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  // Queried on each get; the factory itself keeps no Context between calls.
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideContextFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Context get() {
    return provideContext(appContextProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideContextFactory(appContextProvider);
  }

  public static Context provideContext(Context appContext) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // consumers never receive a null Context from this binding.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideContext(appContext));
  }
}
