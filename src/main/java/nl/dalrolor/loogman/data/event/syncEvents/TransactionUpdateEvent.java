/*
 * Forwards either a Throwable or a completion flag to BaseEvent and declares no fields or methods
 * of its own.
 */
package nl.dalrolor.loogman.data.event.syncEvents;

public class TransactionUpdateEvent extends BaseEvent {

    public TransactionUpdateEvent(Throwable ex) {
        super(ex);
    }

    public TransactionUpdateEvent(boolean isCompleted) {
        super(isCompleted);
    }
}
