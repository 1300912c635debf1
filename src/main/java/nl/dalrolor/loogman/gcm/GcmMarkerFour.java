/*
 * Declares an empty abstract class with no fields or methods.
 */
package nl.dalrolor.loogman.gcm;

public abstract class GcmMarkerFour {
}
