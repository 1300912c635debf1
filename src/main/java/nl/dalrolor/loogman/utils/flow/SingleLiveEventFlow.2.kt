package nl.dalrolor.loogman.utils.flow

/**
 * Callers get the mutable type; the implementation class stays internal.
 */
fun <T> createMutableSingleLiveEventFlow(): MutableSingleLiveEventFlow<T> {
    return SingleLiveEventFlowImpl()
}

fun MutableSingleLiveEventFlow<Unit>.trigger() {
    emit(Unit)
}
