/*
 * Declares an empty abstract class with no members, state or behaviour.
 */
package nl.dalrolor.loogman.ui.main;

public abstract class MainTabPlaceholder {
}
