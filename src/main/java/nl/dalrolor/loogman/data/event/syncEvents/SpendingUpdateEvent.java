package nl.dalrolor.loogman.data.event.syncEvents;

/**
 * Both constructors defer to BaseEvent, passing either a Throwable or a completion flag.
 */
public class SpendingUpdateEvent extends BaseEvent {

    public SpendingUpdateEvent(Throwable ex) {
        super(ex);
    }

    public SpendingUpdateEvent(boolean isCompleted) {
        super(isCompleted);
    }
}
