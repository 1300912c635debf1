/*
 * Logs errors from UserRepo.postPhoto as the throwable's text through Timber.
 */
package nl.dalrolor.loogman.data.repo.user

import timber.log.Timber

object PostPhotoErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable.toString())
    }
}
