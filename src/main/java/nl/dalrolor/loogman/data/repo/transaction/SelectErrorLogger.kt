/*
 * Error callback that logs only the throwable's string form through Timber.
 */
package nl.dalrolor.loogman.data.repo.transaction

import timber.log.Timber

internal object SelectErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable.toString())
    }
}
