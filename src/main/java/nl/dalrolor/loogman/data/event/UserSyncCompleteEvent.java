/*
 * An event that forwards either a Throwable or a completion flag unchanged to the matching
 * BaseEvent constructor, adding nothing of its own.
 */
package nl.dalrolor.loogman.data.event;

import nl.dalrolor.loogman.data.event.syncEvents.BaseEvent;

public class UserSyncCompleteEvent extends BaseEvent{
    public UserSyncCompleteEvent(Throwable ex) {
        super(ex);
    }

    public UserSyncCompleteEvent(boolean isCompleted) {
        super(isCompleted);
    }
}
