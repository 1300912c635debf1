/*
 * Unlike its sibling events, it can be built only from a completion flag.
 */
package nl.dalrolor.loogman.data.event.syncEvents;

public class UserUpdateEvent extends BaseEvent {
    public UserUpdateEvent(boolean isCompleted) {
        super(isCompleted);
    }
}
