/*
 * Adds no state to BaseEvent, and both constructors only forward their argument.
 */
package nl.dalrolor.loogman.data.event.syncEvents;

public class TokenEvent extends BaseEvent{

    public TokenEvent(Throwable ex) {
        super(ex);
    }

    public TokenEvent(boolean isCompleted) {
        super(isCompleted);
    }
}
