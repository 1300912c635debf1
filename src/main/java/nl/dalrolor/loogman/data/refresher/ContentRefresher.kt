/*
 * Keeps the app's status and saving/spending data fresh when the app comes back to the foreground.
 * Lifecycle callbacks record when the app went to the background. On resume, the refresh runs only
 * if the user is logged in and enough time has passed. The refresh fetches both data sets at once
 * on the main dispatcher. Its progress and outcome go to a StateFlow that observers read. Stopping
 * the lifecycle cancels an in-flight refresh.
 */
package nl.dalrolor.loogman.data.refresher

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.domain.useCase.GetSavingSpendingUseCase
import nl.dalrolor.loogman.domain.useCase.GetStatusDataUseCase
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

@Singleton
class ContentRefresher @Inject constructor(
    private val appPreferences: AppPreferences,
    private val getStatusDataUseCase: GetStatusDataUseCase,
    private val getSavingSpendingUseCase: GetSavingSpendingUseCase,
) : DefaultLifecycleObserver, CoroutineScope {

    /**
     * Starts 10 minutes in the future, so a resume with no prior pause refreshes only once 15
     * minutes have passed since construction.
     */
    private var backgroundTime = System.currentTimeMillis() + INITIAL_TIMEOUT

    /**
     * A supervisor job means a failed refresh coroutine does not cancel this scope, so later
     * launches still work.
     */
    private val job = SupervisorJob()

    /**
     * Set and cleared only inside the refresh coroutine, on the main dispatcher. It lets onResume
     * skip starting a second refresh while one is running.
     */
    private var isRefreshing = false

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val _syncState = MutableStateFlow<ContentRefreshSyncState>(ContentRefreshSyncState.Initial)
    val syncState: StateFlow<ContentRefreshSyncState>
        get() = _syncState

    private var refreshJob: Job? = null

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Marks the moment the app leaves the foreground; onResume measures elapsed time from
        // here.
        backgroundTime = System.currentTimeMillis()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val timeInBackground = System.currentTimeMillis() - backgroundTime

        // For example, pausing at 0 and resuming at 4 minutes gives 240000 ms, below 300000, so no
        // refresh happens.
        if (appPreferences.isLoggedIn && timeInBackground >= BACKGROUND_TIMEOUT && !isRefreshing) {
            refreshContent()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Cancelling throws CancellationException, which sets the state back to Initial without
        // publishing an Error state.
        refreshJob?.cancel()
    }

    fun refreshContent() {
        // Only one refresh runs at a time. The cancelled one resets the state to Initial through
        // its cancellation handler.
        refreshJob?.cancel()
        refreshJob = launch {
            try {
                isRefreshing = true
                _syncState.value = ContentRefreshSyncState.Started
                // Both requests run concurrently; the first failure is rethrown by coroutineScope
                // and reported as Error (it would otherwise fail the refresh job on the main thread).
                coroutineScope {
                    val savingSpendingDeferred = async { getSavingSpendingUseCase() }
                    val statusDataDeferred = async { getStatusDataUseCase() }
                    savingSpendingDeferred.await()
                    statusDataDeferred.await()
                }
                // Both use-case results are discarded; Success only signals completion and carries
                // Unit.
                _syncState.value = ContentRefreshSyncState.Success(Unit)
            } catch (e: CancellationException) {
                _syncState.value = ContentRefreshSyncState.Initial
                // Rethrowing lets the coroutine finish as cancelled rather than as completed
                // normally.
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                _syncState.value = ContentRefreshSyncState.Error(e)
            } finally {
                isRefreshing = false
                // Finishing a refresh, whether it succeeded, failed or was cancelled, restarts the
                // 5-minute window.
                backgroundTime = System.currentTimeMillis()
            }
        }
    }

    private companion object {
        // 10 Minutes in milliseconds
        private const val INITIAL_TIMEOUT = 1 * 60 * 10 * 1000L

        // 5 Minutes in milliseconds
        private const val BACKGROUND_TIMEOUT = 1 * 60 * 5 * 1000L
    }
}
