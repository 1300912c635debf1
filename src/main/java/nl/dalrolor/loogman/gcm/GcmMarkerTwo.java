/*
 * Declares an abstract class with an empty body and no members.
 */
package nl.dalrolor.loogman.gcm;

public abstract class GcmMarkerTwo {
}
