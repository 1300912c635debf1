/*
 * Declares an empty abstract class holding no state or behavior.
 */
package nl.dalrolor.loogman.gcm;

public abstract class GcmMarkerOne {
}
