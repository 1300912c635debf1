/*
 * Error callback that logs only the throwable's string form through Timber.
 */
package nl.dalrolor.loogman.data.repo.transaction

import timber.log.Timber

internal object OrderErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Timber.e(t.toString())
    }
}
