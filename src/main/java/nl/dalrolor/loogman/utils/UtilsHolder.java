/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package nl.dalrolor.loogman.utils;

public abstract class UtilsHolder {
}
