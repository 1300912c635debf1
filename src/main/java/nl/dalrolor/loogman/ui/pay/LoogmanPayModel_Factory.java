/*
 * Supplies LoogmanPayModel instances to Dagger, building a new model with a Context from the
 * provider on every get() call.
 */
package nl.dalrolor.loogman.ui.pay;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoogmanPayModel_Factory implements Factory<LoogmanPayModel> {
  // The metadata marks this Context as qualified with ApplicationContext, so the model receives
  // the application context.
  private final Provider<Context> contextProvider;

  public LoogmanPayModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoogmanPayModel get() {
    return newInstance(contextProvider.get());
  }

  public static LoogmanPayModel_Factory create(Provider<Context> contextProvider) {
    return new LoogmanPayModel_Factory(contextProvider);
  }

  // Lets callers that already hold a Context build the model without the provider.
  public static LoogmanPayModel newInstance(Context context) {
    return new LoogmanPayModel(context);
  }
}
