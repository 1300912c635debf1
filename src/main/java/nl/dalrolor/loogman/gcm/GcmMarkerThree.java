/*
 * An empty abstract class: it has no members to call or override.
 */
package nl.dalrolor.loogman.gcm;

public abstract class GcmMarkerThree {
}
