/*
 * Clears the locally stored user data: the user entry in preferences, then every saving and every
 * spending row.
 */
package nl.dalrolor.loogman.domain.useCase

import javax.inject.Inject
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.repo.saving.SavingsRepo
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo

class RemoveAllLocalDataUseCase @Inject constructor(
    val preferences: AppPreferences,
    val savingsRepo: SavingsRepo,
    val wasactiesRepo: WasactiesRepo
) {

    /**
     * The steps run in order with no error handling, so a throw stops the later removals.
     */
    operator fun invoke() {
        preferences.deleteUser()
        savingsRepo.removeAll()
        wasactiesRepo.removeAll()
    }
}
