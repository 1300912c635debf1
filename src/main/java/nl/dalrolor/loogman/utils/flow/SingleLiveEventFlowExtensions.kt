/*
 * Adapts a single-live event flow to a plain Flow by re-emitting each value its collect delivers.
 */
package nl.dalrolor.loogman.utils.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> SingleLiveEventFlow<out T>.asFlow(): Flow<T> {
    return flow {
        collect { value ->
            emit(value)
        }
    }
}
