package nl.dalrolor.loogman.utils.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

/**
 * No replay and no buffer: emit suspends until every current collector takes the value, and a
 * value emitted with no collector is lost.
 */
fun TriggerFlow(): MutableSharedFlow<Unit> {
    return MutableSharedFlow()
}

/**
 * Map the success value of each result of a flow, passing failures through unchanged.
 */
fun <T, R> Flow<Result<T>>.mapResult(transform: (T) -> R): Flow<Result<R>> {
    return this.map { result ->
        result.fold(
            onSuccess = { Result.success(transform(it)) },
            onFailure = { Result.failure(it) }
        )
    }
}

/**
 * Start the flow with a null value.
 */
fun <T> Flow<T>.onStartEmitNull() = this.onStart { emit(null as T) }

/**
 * Accepts the first value that passes the [predicate] and calls the [action] block once.
 */
fun <T> Flow<T>.once(predicate: suspend (T) -> Boolean, action: suspend (T) -> Unit) =
    this.filter(predicate).take(1).onEach(action)

fun <T> suspendFlow(action: suspend () -> T): Flow<T> {
    return flow {
        emit(action())
    }
}

/**
 * Only upstream exceptions are caught; after the one failure is emitted, the flow completes.
 */
fun <T> Flow<T>.toResultFlow(): Flow<Result<T>> {
    return map { Result.success(it) }
        .catch { throwable -> emit(Result.failure(throwable)) }
}
