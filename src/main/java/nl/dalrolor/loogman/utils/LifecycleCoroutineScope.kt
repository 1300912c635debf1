/*
 * Property delegate that lazily builds a background coroutine scope for a LifecycleOwner and
 * cancels it when the owner pauses. The first read creates a Job, registers this object for
 * lifecycle events and caches a scope on the Default dispatcher. ON_PAUSE cancels that Job and
 * clears the cache, so the next read builds a fresh scope.
 */
package nl.dalrolor.loogman.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.CancellationException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import timber.log.Timber

class LifecycleCoroutineScope : ReadOnlyProperty<LifecycleOwner, CoroutineScope>,
    LifecycleObserver {

    private var cachedScope: CoroutineScope? = null
    private var job: Job? = null

    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): CoroutineScope {
        if (cachedScope == null) {
            job = Job()
            thisRef.lifecycle.addObserver(this)
            // Uncaught exceptions from launched coroutines are logged, while the
            // CancellationException caused by cancelling the Job is ignored.
            cachedScope = GlobalScope + BG + job!! + CoroutineExceptionHandler { context, exception ->
                when (exception) {
                    is CancellationException -> {}

                    else -> {
                        Timber.e(exception, "Async Helper: async<${context}>::")
                    }
                }

            }
        }
        return cachedScope!!
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Cancelling the Job cancels every coroutine started in the scope.
        job?.cancel()
        job = null
        cachedScope = null
    }
}
