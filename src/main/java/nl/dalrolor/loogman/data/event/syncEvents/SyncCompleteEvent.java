/*
 * A BaseEvent subclass whose two constructors pass an error or a completion flag straight through.
 */
package nl.dalrolor.loogman.data.event.syncEvents;

public class SyncCompleteEvent extends BaseEvent {
    public SyncCompleteEvent(Throwable ex) {
        super(ex);
    }

    public SyncCompleteEvent(boolean isCompleted) {
        super(isCompleted);
    }
}
