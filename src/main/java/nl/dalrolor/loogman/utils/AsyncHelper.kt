/*
 * Provides shared dispatchers, a fixed-size thread pool factory and suspendAsync, which turns a
 * callback-style API into a suspending call. suspendAsync switches to the given context and passes
 * block a callback that resumes the waiting coroutine with the result.
 */
package nl.dalrolor.loogman.utils

import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

val BG: CoroutineDispatcher = Dispatchers.Default
val UI: MainCoroutineDispatcher = Dispatchers.Main

/**
 * Each call creates a new executor with cnt threads.
 */
fun newThreadsPool(cnt: Int): CoroutineContext {
    return Executors.newFixedThreadPool(cnt).asCoroutineDispatcher()
}

/**
 * A timeout of zero or less waits without limit. With a positive timeout, the call returns null if
 * the callback has not fired before the timeout ends.
 */
suspend fun <T> suspendAsync(
    timeout: Long = -1,
    context: CoroutineContext = EmptyCoroutineContext,
    block: ((T) -> Unit) -> Unit
): T? {
    return kotlinx.coroutines.coroutineScope {
        withContext(context) {
            if (timeout > 0) {
                withTimeoutOrNull(timeout) {
                    // The callback must fire at most once, because a second resume throws
                    // IllegalStateException.
                    suspendCancellableCoroutine<T> { cont ->
                        block { result ->
                            cont.resume(result)
                        }
                    }
                }
            } else {
                suspendCancellableCoroutine<T> { cont ->
                    block { result ->
                        cont.resume(result)
                    }
                }
            }

        }
    }
}
