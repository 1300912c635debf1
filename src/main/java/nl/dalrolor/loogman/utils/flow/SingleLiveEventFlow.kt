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
