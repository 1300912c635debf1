/*
 * Error callback that hands the whole throwable to Timber, stack trace included.
 */
package nl.dalrolor.loogman.data.repo.terms

import timber.log.Timber

internal object PaymentPrivacyErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
