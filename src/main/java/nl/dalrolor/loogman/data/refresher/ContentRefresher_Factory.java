/*
 * Builds a ContentRefresher from the app preferences, the status-data use case and the
 * saving/spending use case. A component holds one factory made through create(). Each call to
 * get() pulls a value from every provider and hands the three values to newInstance(), which calls
 * the ContentRefresher constructor. The factory stores only its providers and no built object, so
 * the singleton scope in its metadata has to be enforced by whatever wraps it.
 */
package nl.dalrolor.loogman.data.refresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.domain.useCase.GetSavingSpendingUseCase;
import nl.dalrolor.loogman.domain.useCase.GetStatusDataUseCase;

/**
 * The singleton scope is recorded here only as metadata; nothing in this class caches the
 * ContentRefresher it builds.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContentRefresher_Factory implements Factory<ContentRefresher> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GetStatusDataUseCase> getStatusDataUseCaseProvider;

  private final Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider;

  public ContentRefresher_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<GetStatusDataUseCase> getStatusDataUseCaseProvider,
      Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.getStatusDataUseCaseProvider = getStatusDataUseCaseProvider;
    this.getSavingSpendingUseCaseProvider = getSavingSpendingUseCaseProvider;
  }

  @Override
  public ContentRefresher get() {
    // The providers are queried in constructor parameter order on every call, so if one throws,
    // the later ones are not queried and the constructor never runs.
    return newInstance(appPreferencesProvider.get(), getStatusDataUseCaseProvider.get(), getSavingSpendingUseCaseProvider.get());
  }

  public static ContentRefresher_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<GetStatusDataUseCase> getStatusDataUseCaseProvider,
      Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider) {
    return new ContentRefresher_Factory(appPreferencesProvider, getStatusDataUseCaseProvider, getSavingSpendingUseCaseProvider);
  }

  /**
   * Being static, this lets a caller build a ContentRefresher from already-resolved values without
   * going through any providers.
   */
  public static ContentRefresher newInstance(AppPreferences appPreferences,
      GetStatusDataUseCase getStatusDataUseCase,
      GetSavingSpendingUseCase getSavingSpendingUseCase) {
    return new ContentRefresher(appPreferences, getStatusDataUseCase, getSavingSpendingUseCase);
  }
}
