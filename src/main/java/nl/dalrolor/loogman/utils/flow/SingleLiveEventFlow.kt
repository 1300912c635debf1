package nl.dalrolor.loogman.utils.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Similar to a LiveData, it contains one value, that we will send once.
 */
interface SingleLiveEventFlow<T> {
    /**
     * Same signature as Flow.collect, so any AbstractFlow subclass already satisfies it.
     */
    suspend fun collect(collector: FlowCollector<T>)
}

/**
 * Callers get the mutable type; the implementation class stays internal.
 */
fun <T> createMutableSingleLiveEventFlow(): MutableSingleLiveEventFlow<T> {
    return SingleLiveEventFlowImpl()
}

fun MutableSingleLiveEventFlow<Unit>.trigger() {
    emit(Unit)
}
