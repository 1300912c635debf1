/*
 * Delivers emitted values once, to one collector: emit records a pending flag and then publishes
 * the value as wrapped state in a StateFlow, and the first collector forwards a state only while
 * it can clear that flag.
 */
package nl.dalrolor.loogman.utils.flow

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

internal class SingleLiveEventFlowImpl<T> : MutableSingleLiveEventFlow<T>() {
    private val pending = AtomicBoolean(false)

    private val state = MutableStateFlow(FlowValue<T?>(null))
    private fun updatePending(value: T?) {
        pending.set(state.value != value)
    }

    override suspend fun collectSafely(collector: FlowCollector<T>) {
        if (state.subscriptionCount.value > 0) {
            Timber.w("Multiple subscribers registered, but only the first one will be notified.")
            return
        }

        state.collect {
            // Clearing atomically means a state replayed to a later collection is not delivered
            // again.
            if (pending.compareAndSet(true, false)) {
                @Suppress("UNCHECKED_CAST")
                collector.emit(it.value as T)
            }
        }
    }

    override fun emit(value: T) {
        updatePending(value)
        state.value = FlowValue(value)
    }
}
