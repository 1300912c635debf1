/*
 * Carries one int permission type, with LOCATION as a predefined value.
 */
package nl.dalrolor.loogman.data.event;

public class PermisionEvent {
    public static final int LOCATION = 123;
    private final int type;

    public PermisionEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
