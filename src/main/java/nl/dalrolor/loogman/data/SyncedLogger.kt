/*
 * Logs each synced flag from a full data sync at debug level, and can be passed as a (Boolean?) ->
 * Unit through its single instance.
 */
package nl.dalrolor.loogman.data

import timber.log.Timber

internal class SyncedLogger private constructor() : Function1<Boolean?, Unit> {

    override fun invoke(synced: Boolean?) {
        logSynced(synced)
    }

    fun logSynced(synced: Boolean?) {
        Timber.d("updateUserData synced:$synced")
    }

    companion object {
        val instance = SyncedLogger()
    }
}
