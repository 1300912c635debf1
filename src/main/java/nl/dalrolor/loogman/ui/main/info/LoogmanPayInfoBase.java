/*
 * Empty abstract class in the info package, with no members or behaviour of its own.
 */
package nl.dalrolor.loogman.ui.main.info;

public abstract class LoogmanPayInfoBase {
}
