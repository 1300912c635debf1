/*
 * Creates HistoryRecyclerViewAdapter instances from the application-qualified Context. Each get()
 * resolves the provider and builds a new adapter through newInstance, since no scope is recorded.
 */
package nl.dalrolor.loogman.ui.history;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HistoryRecyclerViewAdapter_Factory implements Factory<HistoryRecyclerViewAdapter> {
  private final Provider<Context> contextProvider;

  public HistoryRecyclerViewAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryRecyclerViewAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static HistoryRecyclerViewAdapter_Factory create(Provider<Context> contextProvider) {
    return new HistoryRecyclerViewAdapter_Factory(contextProvider);
  }

  public static HistoryRecyclerViewAdapter newInstance(Context context) {
    return new HistoryRecyclerViewAdapter(context);
  }
}
