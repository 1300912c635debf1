/*
 * Holds a sync outcome: either a plain success flag, or a failure built from a throwable.
 */
package nl.dalrolor.loogman.data.event.syncEvents

open class BaseEvent {
    val isSuccess: Boolean
    val msg: String?
    val throwable: Throwable?

    constructor(throwable: Throwable) {
        isSuccess = false
        msg = throwable.toString()
        this.throwable = throwable
    }

    /**
     * With false here, msg and throwable stay null, giving no failure reason.
     */
    constructor(success: Boolean) {
        isSuccess = success
        msg = null
        this.throwable = null
    }
}
