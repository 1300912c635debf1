package nl.dalrolor.loogman.data.event.syncEvents;

/**
 * Both constructors defer to BaseEvent, passing either a Throwable or a completion flag.
 */
public class SavingUpdateEvent extends BaseEvent {

    public SavingUpdateEvent(Throwable ex) {
        super(ex);
    }

    public SavingUpdateEvent(boolean isCompleted) {
        super(isCompleted);
    }
}
