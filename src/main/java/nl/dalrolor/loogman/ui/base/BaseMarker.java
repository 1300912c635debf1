/*
 * Empty abstract class with no members; it can only serve as a supertype.
 */
package nl.dalrolor.loogman.ui.base;

public abstract class BaseMarker {
}
