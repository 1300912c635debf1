/*
 * Abstract base that makes a single-live-event source collectable as a Flow and adds a
 * non-suspending emit.
 */
package nl.dalrolor.loogman.utils.flow

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.AbstractFlow

@StabilityInferred(parameters = 2)
abstract class MutableSingleLiveEventFlow<T> : AbstractFlow<T>(), SingleLiveEventFlow<T> {
    /**
     * Not a suspend function, so code outside a coroutine can push values, such as the trigger
     * extension.
     */
    abstract fun emit(value: T)
}
