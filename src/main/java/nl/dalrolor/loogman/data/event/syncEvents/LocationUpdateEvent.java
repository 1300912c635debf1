/*
 * Reports a location update, built either from a failure or from a boolean result.
 */
package nl.dalrolor.loogman.data.event.syncEvents;

import timber.log.Timber;

public class LocationUpdateEvent extends BaseEvent {
    public LocationUpdateEvent(Throwable throwable) {
        super(throwable);
    }

    public LocationUpdateEvent(boolean result) {
        super(result);
        Timber.d( "@@@ LOCATIONS UPDATED @@");
    }
}
