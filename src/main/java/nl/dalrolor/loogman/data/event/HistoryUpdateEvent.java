/*
 * A mutable event that carries an updated flag and a string payload. The constructor sets both,
 * and the setters can replace either one after the event is built.
 */
package nl.dalrolor.loogman.data.event;

public class HistoryUpdateEvent {

    private boolean updated;
    private String obj;

    public HistoryUpdateEvent(boolean updated, String obj) {
        this.updated = updated;
        this.obj = obj;
    }

    public String getObj() {
        return obj;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }
}
