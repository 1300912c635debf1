/*
 * Runs one-off background syncs, chosen by the start intent's action. onStartCommand maps each
 * action string to a use case, which runs on the io scheduler and reports back on the main thread,
 * where the service stops itself for that start id. Every subscription sits in one
 * CompositeDisposable: the status and saving/spending syncs clear earlier pending work before
 * adding theirs, and onDestroy clears the rest. The companion builds the start intents and starts
 * the service only while LoogmanApp.isActivityVisible() reports true, mapping the public type
 * codes to private action strings.
 */
package nl.dalrolor.loogman.data

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.domain.useCase.GetAllDataUseCase
import nl.dalrolor.loogman.domain.useCase.GetSavingSpendingUseCase
import nl.dalrolor.loogman.domain.useCase.GetStatusDataUseCase
import nl.dalrolor.loogman.utils.AndroidComponentUtil
import timber.log.Timber

/**
 * Hilt injects the three lateinit use cases when the service is created, and reading one before
 * that throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class SyncService : Hilt_SyncService() {

    @Inject
    lateinit var getAllDataUseCase: GetAllDataUseCase

    @Inject
    lateinit var getSavingSpendingUseCase: GetSavingSpendingUseCase

    @Inject
    lateinit var getStatusDataUseCase: GetStatusDataUseCase

    /**
     * Holds every in-flight sync subscription; clear() disposes them but keeps the container
     * usable, so later start commands can still add work.
     */
    private val mDisposable = CompositeDisposable()

    /**
     * Returns START_NOT_STICKY so the system won't recreate the service for an intent that carries
     * no work. stopSelf(startId) only stops the service if startId is the latest start request
     * received.
     */
    private fun stop(startId: Int) = Service.START_NOT_STICKY.also { stopSelf(startId) }

    private fun updateStatus(startId: Int) {
        // Disposes any sync still running, including a full one, before the status request starts.
        // A disposed stream never reaches its own stopSelf, but stopSelf with this newer id also
        // ends the older requests.
        mDisposable.clear()
        mDisposable.add(
            getStatusDataUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Success and failure both end in stopSelf(startId), so the service stops
                        // once this is the latest start request.
                        Timber.d("syncUpdateStatus")
                        stopSelf(startId)
                    },
                    { error ->
                        Timber.e("syncUpdateStatus '%s'", error.toString())
                        stopSelf(startId)
                    }
                )
        )
    }

    /**
     * This does not clear pending work, so a full sync runs alongside whatever is already
     * subscribed.
     */
    private fun updateUserData(startId: Int) {
        mDisposable.add(
            getAllDataUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { synced -> SyncedLogger.instance(synced) },
                    { error ->
                        stopSelf(startId)
                        Timber.e("syncUserError '%s'", error.toString())
                    },
                    {
                        // Each emitted value is only logged, and the service stops on completion
                        // or on error, not after the first item.
                        stopSelf(startId)
                    }
                )
        )
    }

    private fun updateUserSavingSpending(startId: Int) {
        // As in updateStatus, earlier subscriptions are disposed before this one is added.
        mDisposable.clear()
        mDisposable.add(
            getSavingSpendingUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        stopSelf(startId)
                    },
                    { error ->
                        stopSelf(startId)
                        Timber.e("syncUserError '%s'", error.toString())
                    }
                )
        )
    }

    /**
     * Start-only service: binding returns null, so clients can't bind to it.
     */
    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any sync still running so that its callbacks can't reach a destroyed service.
        mDisposable.clear()
    }

    /**
     * A null intent, as the system passes when it restarts a START_STICKY service, or an intent
     * with no action stops the service at once. Otherwise START_STICKY is returned and the
     * matching sync starts. An unknown action starts nothing and leaves the service running until
     * a later request stops it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.i("Starting sync...")
        if (intent == null) {
            return stop(startId)
        }
        if (null == intent.action) {
            return stop(startId)
        }
        // The sync is started inside also, so the return value is already fixed before the
        // asynchronous work begins.
        return Service.START_STICKY.also {
            if (intent.action != null) {
                Timber.d("onHandleIntent action : '%s'", intent.action)
                when (intent.action) {
                    SYNC_ALL -> updateUserData(startId)
                    SYNC_USER_STATUS -> updateStatus(startId)
                    SYNC_USER_SAVING_SPENDING -> updateUserSavingSpending(startId)
                }
            } else {
                stop(startId)
            }
        }
    }

    companion object {
        /**
         * Type codes accepted by startSyncService: 1 means a full sync, 2 saving/spending and 3
         * status.
         */
        const val ALL = 1
        const val USER_SAVING = 2
        const val STATUS = 3
        private const val TAG = "SyncService"
        private var kJobId = 0
        /**
         * These actions are private, so only the companion's builders produce intents that
         * onStartCommand acts on.
         */
        private const val SYNC_ALL = "com.loogman.carwash.ACTION.SYNC_ALL"
        private const val SYNC_USER_STATUS =
            "com.loogman.carwash.ACTION.SYNC_USER_STATUS"
        private const val SYNC_USER_SAVING_SPENDING =
            "com.loogman.carwash.ACTION.SYNC_USER_SPENDING"

        fun isRunning(context: Context?): Boolean {
            // A null context gives false without asking AndroidComponentUtil.
            return if (context != null) AndroidComponentUtil.isServiceRunning(context, SyncService::class.java) else false
        }

        fun startSyncStatus(context: Context) {
            // Checks only LoogmanApp.isActivityVisible(), not the process importance that
            // startSyncService also requires.
            if (LoogmanApp.isActivityVisible()) {
                context.startService(
                    Intent(context, SyncService::class.java).apply {
                        action = SYNC_USER_STATUS
                    }
                )
            }
        }

        @JvmStatic
        fun startSyncService(context: Context, type: Int) {
            if (isAppInForeground(context)) {
                context.startService(
                    Intent(context, SyncService::class.java).apply {
                        // A type outside 1–3, say 4, leaves the action null, so onStartCommand
                        // stops straight away with START_NOT_STICKY.
                        when (type) {
                            ALL -> action = SYNC_ALL
                            USER_SAVING -> action = SYNC_USER_SAVING_SPENDING
                            STATUS -> action = SYNC_USER_STATUS
                        }
                    },
                )
            }
        }

        @JvmStatic
        fun startSyncSavingSpending(context: Context) {
            if (isAppInForeground(context)) {
                context.startService(Intent(context, SyncService::class.java).apply {
                    action = SYNC_USER_SAVING_SPENDING
                })
            }
        }

        /**
         * Looks for this package's process in the ActivityManager list. Foreground importance
         * alone isn't enough, because isActivityVisible() must also be true. A missing manager or
         * a null process list gives false.
         */
        private fun isAppInForeground(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val runningAppProcessInfoList = manager?.runningAppProcesses ?: return false
            val packageName = context.packageName
            for (appProcessInfo in runningAppProcessInfoList) {
                if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcessInfo.processName == packageName) {
                    return LoogmanApp.isActivityVisible()
                }
            }
            return false
        }
    }
}
