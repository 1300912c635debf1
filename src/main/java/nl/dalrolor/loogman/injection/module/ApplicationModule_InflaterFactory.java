/*
 * Supplies a LayoutInflater to Dagger by taking the application Context from its provider on each
 * get() and passing it to ApplicationModule.INSTANCE.inflater. The static inflater method does the
 * same for a caller that already holds a Context. checkNotNullFromProvides turns a null result
 * into an exception, so null never reaches the injection site.
 */
package nl.dalrolor.loogman.injection.module;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_InflaterFactory implements Factory<LayoutInflater> {
  private final Provider<Context> appContextProvider;

  public ApplicationModule_InflaterFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LayoutInflater get() {
    // This factory does no caching itself, so every get() asks the provider for the Context and
    // calls the module again.
    return inflater(appContextProvider.get());
  }

  public static ApplicationModule_InflaterFactory create(Provider<Context> appContextProvider) {
    return new ApplicationModule_InflaterFactory(appContextProvider);
  }

  public static LayoutInflater inflater(Context appContext) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.inflater(appContext));
  }
}
