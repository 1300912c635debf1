/*
 * Error callback that logs only the throwable's string form through Timber.
 */
package nl.dalrolor.loogman.data.repo.terms

import timber.log.Timber

internal object AcceptTermsErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Timber.e(t.toString())
    }
}
