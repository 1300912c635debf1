package nl.dalrolor.loogman.data.repo.user

import timber.log.Timber

/**
 * Logs only toString, so the stack trace is not recorded.
 */
object SyncUserErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e(p1.toString())
    }
}
