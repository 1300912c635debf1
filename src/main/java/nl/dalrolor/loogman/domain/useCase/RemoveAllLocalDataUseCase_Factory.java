/*
 * Builds RemoveAllLocalDataUseCase objects from providers for AppPreferences, SavingsRepo and
 * WasactiesRepo. create() keeps the three providers, and each get() reads them and passes the
 * results to newInstance(), which calls the constructor. No use case is cached here, so every
 * get() call returns a new one.
 */
package nl.dalrolor.loogman.domain.useCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.repo.saving.SavingsRepo;
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveAllLocalDataUseCase_Factory implements Factory<RemoveAllLocalDataUseCase> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SavingsRepo> savingsRepoProvider;

  private final Provider<WasactiesRepo> wasactiesRepoProvider;

  public RemoveAllLocalDataUseCase_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<SavingsRepo> savingsRepoProvider, Provider<WasactiesRepo> wasactiesRepoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.savingsRepoProvider = savingsRepoProvider;
    this.wasactiesRepoProvider = wasactiesRepoProvider;
  }

  @Override
  public RemoveAllLocalDataUseCase get() {
    // Each provider is read once per call, in constructor order: preferences, savings repo, then
    // Wasacties repo.
    return newInstance(preferencesProvider.get(), savingsRepoProvider.get(), wasactiesRepoProvider.get());
  }

  public static RemoveAllLocalDataUseCase_Factory create(
      Provider<AppPreferences> preferencesProvider, Provider<SavingsRepo> savingsRepoProvider,
      Provider<WasactiesRepo> wasactiesRepoProvider) {
    return new RemoveAllLocalDataUseCase_Factory(preferencesProvider, savingsRepoProvider, wasactiesRepoProvider);
  }

  /**
   * Use this when the three dependencies are already at hand and no providers are needed.
   */
  public static RemoveAllLocalDataUseCase newInstance(AppPreferences preferences,
      SavingsRepo savingsRepo, WasactiesRepo wasactiesRepo) {
    return new RemoveAllLocalDataUseCase(preferences, savingsRepo, wasactiesRepo);
  }
}
