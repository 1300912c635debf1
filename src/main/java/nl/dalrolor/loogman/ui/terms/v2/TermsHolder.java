/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package nl.dalrolor.loogman.ui.terms.v2;

public abstract class TermsHolder {
}
